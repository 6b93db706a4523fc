/*
 * Runs a small shooting game on one screen. The player drags a rocket sprite sideways and touches
 * it to launch it, a saucer sprite crosses the canvas, and a hit raises the score label and shows
 * an explosion sprite. run(CallContext) declares the global variables, the components and the
 * event handlers. When the runtime's REPL flag is set it applies them at once; otherwise it queues
 * them in cons lists, which $define later reverses and replays in declaration order. Events reach
 * the handler methods through dispatchEvent, which looks each handler up in the form environment
 * under a component$event symbol. Handlers share state through the global variable environment and
 * component properties, reset a shot through the procedure bound to p$初期化, and タイマー1 counts down
 * to the p$ゲームオーバー procedure.
 */
package valvadex.ai_miyajima202403.FlyingSaucer;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;
import kawa.standard.throw_name;

/**
 * Form for the game screen, also usable as a Runnable. The static ModuleMethod fields below are
 * filled only by the constructor, and run(CallContext) passes them on as thunks. A Screen1 must
 * therefore be constructed before run executes; otherwise null thunks would be queued.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Static handle on the live form. run(CallContext) sets it to null and $define sets it to this
     * once the declarations have run.
     */
    public static Screen1 Screen1;
    /**
     * Zero-argument procedures created in the constructor, each tied to Screen1$frame by a
     * distinct index. The *_THUNK ones produce initial values of the queued global variables.
     * $define calls them when it fills the global variable environment.
     */
    static ModuleMethod NULL_VALUE_THUNK = null;
    static ModuleMethod ROCKET_X_THUNK = null;
    static ModuleMethod ROCKET_Y_THUNK = null;
    static ModuleMethod HOLD_SECONDS_THUNK = null;
    static ModuleMethod REMAINING_SECONDS_THUNK = null;
    static ModuleMethod SCORE_THUNK = null;
    static ModuleMethod SAUCER_DIRECTION_THUNK = null;
    /**
     * Three procedures per blocks procedure. The _REPL variant is bound directly in REPL mode. The
     * _THUNK variant is queued and, for p$初期化, returns the plain INIT_PROC object itself (see
     * initProcThunkBody), so the global ends up holding a callable procedure, not its result.
     */
    static ModuleMethod INIT_PROC_REPL = null;
    static ModuleMethod INIT_PROC_THUNK = null;
    static ModuleMethod INIT_PROC = null;
    static ModuleMethod GAME_OVER_PROC_REPL = null;
    static ModuleMethod GAME_OVER_THUNK = null;
    static ModuleMethod GAME_OVER_PROC = null;
    static ModuleMethod SCREEN_SETUP_PROMISE = null;
    /**
     * One pair per designer component. The _REPL procedure goes to runtime.addComponentWithinRepl,
     * and the plain one is stored as the fourth element of the queued component descriptor, which
     * $define applies after every component exists.
     */
    static ModuleMethod CANVAS_INIT_REPL = null;
    static ModuleMethod CANVAS_INIT = null;
    static ModuleMethod ROCKET_INIT_REPL = null;
    static ModuleMethod ROCKET_INIT = null;
    static ModuleMethod SAUCER_INIT_REPL = null;
    static ModuleMethod SAUCER_INIT = null;
    static ModuleMethod EXPLOSION_INIT_REPL = null;
    static ModuleMethod EXPLOSION_INIT = null;
    static ModuleMethod ARRANGEMENT1_INIT_REPL = null;
    static ModuleMethod ARRANGEMENT1_INIT = null;
    static ModuleMethod LABEL1_INIT_REPL = null;
    static ModuleMethod LABEL1_INIT = null;
    static ModuleMethod SCORE_INIT_REPL = null;
    static ModuleMethod SCORE_INIT = null;
    static ModuleMethod LABEL2_INIT_REPL = null;
    static ModuleMethod LABEL2_INIT = null;
    static ModuleMethod REMAINING_INIT_REPL = null;
    static ModuleMethod REMAINING_INIT = null;
    static ModuleMethod STATUS_INIT_REPL = null;
    static ModuleMethod STATUS_INIT = null;
    static ModuleMethod ARRANGEMENT2_INIT_REPL = null;
    static ModuleMethod ARRANGEMENT2_INIT = null;
    static ModuleMethod RESTART_INIT_REPL = null;
    static ModuleMethod RESTART_INIT = null;
    static ModuleMethod LAUNCH_SOUND_INIT_REPL = null;
    static ModuleMethod LAUNCH_SOUND_INIT = null;
    static ModuleMethod EXPLOSION_SOUND_INIT_REPL = null;
    static ModuleMethod EXPLOSION_SOUND_INIT = null;
    static ModuleMethod MISS_SOUND_INIT_REPL = null;
    static ModuleMethod MISS_SOUND_INIT = null;
    static ModuleMethod GAME_OVER_SOUND_INIT_REPL = null;
    static ModuleMethod GAME_OVER_SOUND_INIT = null;
    /**
     * Interned symbols naming runtime procedures, component properties, event names, component
     * names and global variables. Environment lookups and the handler lookup in dispatchEvent
     * depend on these exact spellings.
     */
    static final SimpleSymbol SYM_ANY;
    static final SimpleSymbol SYM_LOOKUP_HANDLER;
    static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol SYM_DISPATCH_EVENT;
    static final SimpleSymbol SYM_SEND_ERROR;
    static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
    static final SimpleSymbol SYM_ADD_TO_EVENTS;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ANDROID_LOG_FORM;
    static final SimpleSymbol SYM_GET_SIMPLE_NAME;
    static final SimpleSymbol SYM_TIMER;
    static final SimpleSymbol SYM_TIMER1_TIMER;
    static final SimpleSymbol SYM_NUMBER;
    /**
     * Two-element argument type lists handed to runtime.callYailPrimitive alongside each
     * primitive, telling it how to coerce the operands, for example (number number) for the
     * comparison in タイマー1$Timer.
     */
    static final PairWithPosition TIMER_LESS_EQUAL_TYPES;
    static final SimpleSymbol SYM_TEXT;
    static final PairWithPosition TIMER_JOIN_TYPES;
    static final PairWithPosition TIMER_MINUS_TYPES;
    static final PairWithPosition TIMER_LESS_TYPES;
    /**
     * Threshold for the random saucer direction in タイマー1$Timer. A random integer from 1 to 100
     * below 50 selects heading 0.
     */
    static final IntNum CONST_50;
    static final PairWithPosition RANDOM_TYPES;
    /**
     * Fully qualified component class names. In $define they are handed to Invoke.make together
     * with the container object to construct each component, so each must name a class with a
     * container-taking constructor.
     */
    static final FString TIMER_CLASS_NAME;
    static final FString TIMER_CLASS_NAME_REPL;
    static final FString SOUND_CLASS_GAME_OVER;
    static final FString SOUND_CLASS_GAME_OVER_REPL;
    static final FString SOUND_CLASS_MISS;
    static final FString SOUND_CLASS_MISS_REPL;
    static final FString SOUND_CLASS_EXPLOSION;
    static final FString SOUND_CLASS_EXPLOSION_REPL;
    static final FString SOUND_CLASS_LAUNCH;
    static final SimpleSymbol SYM_SOURCE;
    static final FString SOUND_CLASS_LAUNCH_REPL;
    static final SimpleSymbol SYM_CLICK;
    static final SimpleSymbol SYM_RESTART_CLICK;
    static final PairWithPosition RESTART_JOIN_TYPES;
    static final FString BUTTON_CLASS_NAME;
    static final SimpleSymbol SYM_RESTART;
    static final FString BUTTON_CLASS_NAME_REPL;
    static final FString ARRANGEMENT2_CLASS;
    static final IntNum CONST_3;
    static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
    static final SimpleSymbol SYM_ARRANGEMENT2;
    static final FString ARRANGEMENT2_CLASS_REPL;
    static final FString LABEL_STATUS_CLASS;
    static final SimpleSymbol SYM_FONT_SIZE;
    static final FString STATUS_CLASS_REPL;
    static final FString REMAINING_TIME_CLASS;
    static final FString REMAINING_TIME_CLASS_REPL;
    static final FString LABEL2_CLASS;
    static final SimpleSymbol SYM_LABEL2;
    static final FString LABEL2_CLASS_REPL;
    static final FString SCORE_CLASS;
    static final FString SCORE_CLASS_REPL;
    static final FString LABEL1_CLASS;
    static final SimpleSymbol SYM_LABEL1;
    static final FString LABEL1_CLASS_REPL;
    static final FString ARRANGEMENT1_CLASS;
    static final SimpleSymbol SYM_ARRANGEMENT1;
    static final FString ARRANGEMENT1_CLASS_REPL;
    static final FString EXPLOSION_SPRITE_CLASS;
    static final IntNum CONST_109;
    static final FString EXPLOSION_SPRITE_CLASS_REPL;
    static final SimpleSymbol SYM_SAUCER_EDGE_REACHED;
    static final PairWithPosition SAUCER_EDGE_ADD_TYPES;
    static final FString SAUCER_SPRITE_CLASS;
    static final DFloNum CONST_2_0;
    static final IntNum CONST_10;
    static final SimpleSymbol SYM_INTERVAL;
    static final IntNum CONST_180;
    static final FString SAUCER_SPRITE_CLASS_REPL;
    static final SimpleSymbol SYM_EDGE_REACHED;
    static final SimpleSymbol SYM_ROCKET_EDGE_REACHED;
    static final SimpleSymbol SYM_MISS_SOUND;
    static final PairWithPosition ROCKET_EDGE_EQ_TYPES;
    static final SimpleSymbol SYM_COLLIDED_WITH;
    static final SimpleSymbol SYM_ROCKET_COLLIDED_WITH;
    static final SimpleSymbol SYM_EXPLOSION_SOUND;
    static final PairWithPosition SCORE_ADD_TYPES;
    static final IntNum CONST_1;
    static final PairWithPosition COLLIDED_EQ_TYPES;
    static final SimpleSymbol SYM_OTHER;
    static final SimpleSymbol SYM_TOUCHED;
    static final SimpleSymbol SYM_ROCKET_TOUCHED;
    static final SimpleSymbol SYM_LAUNCH_SOUND;
    static final IntNum CONST_90;
    static final SimpleSymbol SYM_HEADING;
    static final IntNum CONST_20;
    static final SimpleSymbol SYM_DRAGGED;
    static final SimpleSymbol SYM_ROCKET_DRAGGED;
    static final SimpleSymbol SYM_CURRENT_X;
    static final FString SPRITE_CLASS_ROCKET;
    static final SimpleSymbol SYM_ROTATES;
    static final SimpleSymbol SYM_PICTURE;
    static final FString SPRITE_CLASS_ROCKET_REPL;
    static final FString CANVAS_CLASS;
    static final IntNum CONST_MINUS_2;
    static final SimpleSymbol SYM_WIDTH;
    static final IntNum CONST_MINUS_1080;
    static final SimpleSymbol SYM_HEIGHT;
    static final SimpleSymbol SYM_CANVAS1;
    static final FString CANVAS_CLASS_REPL;
    static final SimpleSymbol SYM_INITIALIZE;
    static final SimpleSymbol SYM_SCREEN1_INITIALIZE;
    static final SimpleSymbol SYM_SCORE;
    static final PairWithPosition STRING_APPEND_TYPES;
    static final SimpleSymbol SYM_REMAINING_TIME;
    static final SimpleSymbol SYM_TITLE;
    static final SimpleSymbol SYM_SIZING;
    static final SimpleSymbol SYM_SHOW_LISTS_AS_JSON;
    static final SimpleSymbol SYM_SCREEN_ORIENTATION;
    static final SimpleSymbol SYM_APP_NAME;
    static final SimpleSymbol SYM_ACTION_BAR;
    static final SimpleSymbol SYM_TIMER_ENABLED;
    static final SimpleSymbol SYM_TIMER1;
    static final SimpleSymbol SYM_PLAY;
    static final SimpleSymbol SYM_GAME_OVER_SOUND;
    static final SimpleSymbol SYM_PROC_GAME_OVER;
    static final SimpleSymbol SYM_TEXT_PROPERTY;
    static final SimpleSymbol SYM_STATUS;
    static final SimpleSymbol SYM_EXPLOSION;
    static final SimpleSymbol SYM_SAUCER;
    static final SimpleSymbol SYM_BOOLEAN;
    static final SimpleSymbol SYM_VISIBLE;
    static final SimpleSymbol SYM_SPEED;
    static final SimpleSymbol SYM_Y;
    static final SimpleSymbol SYM_X;
    static final SimpleSymbol SYM_ROCKET;
    static final SimpleSymbol SYM_PROC_INIT;
    static final SimpleSymbol SYM_G_SAUCER_DIRECTION;
    static final SimpleSymbol SYM_G_SCORE;
    static final IntNum CONST_0;
    static final SimpleSymbol SYM_G_REMAINING_SECONDS;
    static final IntNum CONST_30;
    static final SimpleSymbol SYM_G_HOLD_SECONDS;
    static final IntNum CONST_240;
    static final SimpleSymbol SYM_G_ROCKET_Y;
    static final IntNum CONST_100;
    static final SimpleSymbol SYM_G_ROCKET_X;
    static final SimpleSymbol SYM_THE_NULL_VALUE;
    static final SimpleSymbol SYM_GET_MESSAGE;
    static final SimpleSymbol SYM_SCREEN1;
    /**
     * Debug flag, set to false by run(CallContext). Nothing else shown reads it.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Cons list of (container type name init-thunk) descriptors. Each addToComponents call
     * prepends one, so the list is newest-first until $define reverses it.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Cons list of (component . event) pairs prepended by addToEvents. $define registers each one
     * with EventDispatcher, and there the order does not matter.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises prepended by addToFormDoAfterCreation. $define forces them oldest-first before any
     * component is created, which applies the screen properties from screenSetupBody.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to component objects and handler procedures. It includes Screen1 itself, bound
     * by $define so that components whose container is Screen1 can find it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Separate environment named "Screen1-global-vars", filled by addToGlobalVarEnvironment from
     * the queued global variable thunks.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Cons list of (symbol thunk) pairs prepended by addToGlobalVars, reversed in $define so the
     * variables are evaluated in declaration order.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Component fields. Each is nulled in run(CallContext) and filled by $define through SlotSet
     * using the component's symbol, so every field name must equal the component's designer name
     * exactly, or the reflective set fails.
     */
    public Canvas キャンバス1;
    public Sound ゲームオーバー音;
    public Label ステータス;
    public Clock タイマー1;
    public Sound ハズレ音;
    public Label ラベル1;
    public Label ラベル2;
    public Button リスタート;
    public ImageSprite ロケット;
    public ImageSprite 円盤;
    public Label 得点;
    public Label 残り時間;
    public HorizontalArrangement 水平配置1;
    public HorizontalArrangement 水平配置2;
    public ImageSprite 爆発;
    public Sound 爆発音;
    public Sound 発射音;
    /**
     * Procedure objects wrapping this form's methods, each built in the constructor with a
     * distinct frame index. The event handler ones (Screen1$Initialize onward) are what
     * run(CallContext) binds in the form environment under their component$event symbols.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod ロケット$Dragged;
    public final ModuleMethod ロケット$Touched;
    public final ModuleMethod ロケット$CollidedWith;
    public final ModuleMethod ロケット$EdgeReached;
    public final ModuleMethod 円盤$EdgeReached;
    public final ModuleMethod リスタート$Click;
    public final ModuleMethod タイマー1$Timer;

    static {
        // Interns every symbol and builds the constants once per class load. Any failure is
        // rethrown unchecked through rethrow$, so a bad constant stops class initialization.
        try {
            // readResolve swaps the new SimpleSymbol for the interned one with the same name.
            // Equal names are then the same object, which keeps environment lookups and Symbol
            // casts consistent.
            SYM_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            SYM_GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            SYM_TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            SYM_TIMER1_TIMER = (SimpleSymbol) new SimpleSymbol("タイマー1$Timer").readResolve();
            SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Inner pair built first, then wrapped: the result is the list (number number), tagged
            // with a source position that the runtime can use in error reports.
            TIMER_LESS_EQUAL_TYPES = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1737153140883_2306954212908346368-0/youngandroidproject/../src/valvadex/ai_example_user/FlyingSaucer/Screen1.yail", 778870), "/tmp/1737153140883_2306954212908346368-0/youngandroidproject/../src/valvadex/ai_example_user/FlyingSaucer/Screen1.yail", 778862);
            SYM_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            TIMER_JOIN_TYPES = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1737153140883_2306954212908346368-0/youngandroidproject/../src/valvadex/ai_example_user/FlyingSaucer/Screen1.yail", 778772), "/tmp/1737153140883_2306954212908346368-0/youngandroidproject/../src/valvadex/ai_example_user/FlyingSaucer/Screen1.yail", 778766);
            TIMER_MINUS_TYPES = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1737153140883_2306954212908346368-0/youngandroidproject/../src/valvadex/ai_example_user/FlyingSaucer/Screen1.yail", 778631), "/tmp/1737153140883_2306954212908346368-0/youngandroidproject/../src/valvadex/ai_example_user/FlyingSaucer/Screen1.yail", 778623);
            TIMER_LESS_TYPES = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1737153140883_2306954212908346368-0/youngandroidproject/../src/valvadex/ai_example_user/FlyingSaucer/Screen1.yail", 778403), "/tmp/1737153140883_2306954212908346368-0/youngandroidproject/../src/valvadex/ai_example_user/FlyingSaucer/Screen1.yail", 778395);
            CONST_50 = IntNum.make(50);
            RANDOM_TYPES = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1737153140883_2306954212908346368-0/youngandroidproject/../src/valvadex/ai_example_user/FlyingSaucer/Screen1.yail", 778364), "/tmp/1737153140883_2306954212908346368-0/youngandroidproject/../src/valvadex/ai_example_user/FlyingSaucer/Screen1.yail", 778356);
            TIMER_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Clock");
            TIMER_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.Clock");
            SOUND_CLASS_GAME_OVER = new FString("com.google.appinventor.components.runtime.Sound");
            SOUND_CLASS_GAME_OVER_REPL = new FString("com.google.appinventor.components.runtime.Sound");
            SOUND_CLASS_MISS = new FString("com.google.appinventor.components.runtime.Sound");
            SOUND_CLASS_MISS_REPL = new FString("com.google.appinventor.components.runtime.Sound");
            SOUND_CLASS_EXPLOSION = new FString("com.google.appinventor.components.runtime.Sound");
            SOUND_CLASS_EXPLOSION_REPL = new FString("com.google.appinventor.components.runtime.Sound");
            SOUND_CLASS_LAUNCH = new FString("com.google.appinventor.components.runtime.Sound");
            SYM_SOURCE = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
            SOUND_CLASS_LAUNCH_REPL = new FString("com.google.appinventor.components.runtime.Sound");
            SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            SYM_RESTART_CLICK = (SimpleSymbol) new SimpleSymbol("リスタート$Click").readResolve();
            RESTART_JOIN_TYPES = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1737153140883_2306954212908346368-0/youngandroidproject/../src/valvadex/ai_example_user/FlyingSaucer/Screen1.yail", 635047), "/tmp/1737153140883_2306954212908346368-0/youngandroidproject/../src/valvadex/ai_example_user/FlyingSaucer/Screen1.yail", 635041);
            BUTTON_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Button");
            SYM_RESTART = (SimpleSymbol) new SimpleSymbol("リスタート").readResolve();
            BUTTON_CLASS_NAME_REPL = new FString("com.google.appinventor.components.runtime.Button");
            ARRANGEMENT2_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            CONST_3 = IntNum.make(3);
            SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            SYM_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("水平配置2").readResolve();
            ARRANGEMENT2_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            LABEL_STATUS_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            SYM_FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            STATUS_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            REMAINING_TIME_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            REMAINING_TIME_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            LABEL2_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            SYM_LABEL2 = (SimpleSymbol) new SimpleSymbol("ラベル2").readResolve();
            LABEL2_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            SCORE_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            SCORE_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            LABEL1_CLASS = new FString("com.google.appinventor.components.runtime.Label");
            SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("ラベル1").readResolve();
            LABEL1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
            ARRANGEMENT1_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            SYM_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("水平配置1").readResolve();
            ARRANGEMENT1_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            EXPLOSION_SPRITE_CLASS = new FString("com.google.appinventor.components.runtime.ImageSprite");
            CONST_109 = IntNum.make(109);
            EXPLOSION_SPRITE_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ImageSprite");
            SYM_SAUCER_EDGE_REACHED = (SimpleSymbol) new SimpleSymbol("円盤$EdgeReached").readResolve();
            SAUCER_EDGE_ADD_TYPES = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1737153140883_2306954212908346368-0/youngandroidproject/../src/valvadex/ai_example_user/FlyingSaucer/Screen1.yail", 319618), "/tmp/1737153140883_2306954212908346368-0/youngandroidproject/../src/valvadex/ai_example_user/FlyingSaucer/Screen1.yail", 319610);
            SAUCER_SPRITE_CLASS = new FString("com.google.appinventor.components.runtime.ImageSprite");
            // Saucer speed is a floating value (2.0), while the other numeric constants are exact
            // IntNums.
            CONST_2_0 = DFloNum.make(2);
            CONST_10 = IntNum.make(10);
            SYM_INTERVAL = (SimpleSymbol) new SimpleSymbol("Interval").readResolve();
            CONST_180 = IntNum.make(180);
            SAUCER_SPRITE_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ImageSprite");
            SYM_EDGE_REACHED = (SimpleSymbol) new SimpleSymbol("EdgeReached").readResolve();
            SYM_ROCKET_EDGE_REACHED = (SimpleSymbol) new SimpleSymbol("ロケット$EdgeReached").readResolve();
            SYM_MISS_SOUND = (SimpleSymbol) new SimpleSymbol("ハズレ音").readResolve();
            ROCKET_EDGE_EQ_TYPES = PairWithPosition.make(SYM_ANY, PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1737153140883_2306954212908346368-0/youngandroidproject/../src/valvadex/ai_example_user/FlyingSaucer/Screen1.yail", 233572), "/tmp/1737153140883_2306954212908346368-0/youngandroidproject/../src/valvadex/ai_example_user/FlyingSaucer/Screen1.yail", 233567);
            SYM_COLLIDED_WITH = (SimpleSymbol) new SimpleSymbol("CollidedWith").readResolve();
            SYM_ROCKET_COLLIDED_WITH = (SimpleSymbol) new SimpleSymbol("ロケット$CollidedWith").readResolve();
            SYM_EXPLOSION_SOUND = (SimpleSymbol) new SimpleSymbol("爆発音").readResolve();
            SCORE_ADD_TYPES = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, "/tmp/1737153140883_2306954212908346368-0/youngandroidproject/../src/valvadex/ai_example_user/FlyingSaucer/Screen1.yail", 225527), "/tmp/1737153140883_2306954212908346368-0/youngandroidproject/../src/valvadex/ai_example_user/FlyingSaucer/Screen1.yail", 225519);
            CONST_1 = IntNum.make(1);
            COLLIDED_EQ_TYPES = PairWithPosition.make(SYM_ANY, PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1737153140883_2306954212908346368-0/youngandroidproject/../src/valvadex/ai_example_user/FlyingSaucer/Screen1.yail", 225391), "/tmp/1737153140883_2306954212908346368-0/youngandroidproject/../src/valvadex/ai_example_user/FlyingSaucer/Screen1.yail", 225386);
            SYM_OTHER = (SimpleSymbol) new SimpleSymbol("$other").readResolve();
            SYM_TOUCHED = (SimpleSymbol) new SimpleSymbol("Touched").readResolve();
            SYM_ROCKET_TOUCHED = (SimpleSymbol) new SimpleSymbol("ロケット$Touched").readResolve();
            SYM_LAUNCH_SOUND = (SimpleSymbol) new SimpleSymbol("発射音").readResolve();
            CONST_90 = IntNum.make(90);
            SYM_HEADING = (SimpleSymbol) new SimpleSymbol("Heading").readResolve();
            CONST_20 = IntNum.make(20);
            SYM_DRAGGED = (SimpleSymbol) new SimpleSymbol("Dragged").readResolve();
            SYM_ROCKET_DRAGGED = (SimpleSymbol) new SimpleSymbol("ロケット$Dragged").readResolve();
            SYM_CURRENT_X = (SimpleSymbol) new SimpleSymbol("$currentX").readResolve();
            SPRITE_CLASS_ROCKET = new FString("com.google.appinventor.components.runtime.ImageSprite");
            SYM_ROTATES = (SimpleSymbol) new SimpleSymbol("Rotates").readResolve();
            SYM_PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            SPRITE_CLASS_ROCKET_REPL = new FString("com.google.appinventor.components.runtime.ImageSprite");
            CANVAS_CLASS = new FString("com.google.appinventor.components.runtime.Canvas");
            CONST_MINUS_2 = IntNum.make(-2);
            SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            CONST_MINUS_1080 = IntNum.make(-1080);
            SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            SYM_CANVAS1 = (SimpleSymbol) new SimpleSymbol("キャンバス1").readResolve();
            CANVAS_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Canvas");
            SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SYM_SCREEN1_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            SYM_SCORE = (SimpleSymbol) new SimpleSymbol("得点").readResolve();
            STRING_APPEND_TYPES = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1737153140883_2306954212908346368-0/youngandroidproject/../src/valvadex/ai_example_user/FlyingSaucer/Screen1.yail", 110759), "/tmp/1737153140883_2306954212908346368-0/youngandroidproject/../src/valvadex/ai_example_user/FlyingSaucer/Screen1.yail", 110753);
            SYM_REMAINING_TIME = (SimpleSymbol) new SimpleSymbol("残り時間").readResolve();
            SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SYM_SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            SYM_SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            SYM_SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            SYM_ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            SYM_TIMER_ENABLED = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
            SYM_TIMER1 = (SimpleSymbol) new SimpleSymbol("タイマー1").readResolve();
            SYM_PLAY = (SimpleSymbol) new SimpleSymbol("Play").readResolve();
            SYM_GAME_OVER_SOUND = (SimpleSymbol) new SimpleSymbol("ゲームオーバー音").readResolve();
            SYM_PROC_GAME_OVER = (SimpleSymbol) new SimpleSymbol("p$ゲームオーバー").readResolve();
            SYM_TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            SYM_STATUS = (SimpleSymbol) new SimpleSymbol("ステータス").readResolve();
            SYM_EXPLOSION = (SimpleSymbol) new SimpleSymbol("爆発").readResolve();
            SYM_SAUCER = (SimpleSymbol) new SimpleSymbol("円盤").readResolve();
            SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SYM_VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            SYM_SPEED = (SimpleSymbol) new SimpleSymbol("Speed").readResolve();
            SYM_Y = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
            SYM_X = (SimpleSymbol) new SimpleSymbol("X").readResolve();
            SYM_ROCKET = (SimpleSymbol) new SimpleSymbol("ロケット").readResolve();
            SYM_PROC_INIT = (SimpleSymbol) new SimpleSymbol("p$初期化").readResolve();
            SYM_G_SAUCER_DIRECTION = (SimpleSymbol) new SimpleSymbol("g$円盤方向").readResolve();
            SYM_G_SCORE = (SimpleSymbol) new SimpleSymbol("g$得点").readResolve();
            // Shared zero used for the starting score, remaining seconds, saucer direction, rocket
            // speed and several sprite coordinates.
            CONST_0 = IntNum.make(0);
            SYM_G_REMAINING_SECONDS = (SimpleSymbol) new SimpleSymbol("g$残り秒数").readResolve();
            CONST_30 = IntNum.make(30);
            SYM_G_HOLD_SECONDS = (SimpleSymbol) new SimpleSymbol("g$持ち秒数").readResolve();
            CONST_240 = IntNum.make(240);
            SYM_G_ROCKET_Y = (SimpleSymbol) new SimpleSymbol("g$ロケットY").readResolve();
            CONST_100 = IntNum.make(100);
            SYM_G_ROCKET_X = (SimpleSymbol) new SimpleSymbol("g$ロケットX").readResolve();
            // Global variable name bound by $define to the result of nullValueBody, which is null.
            SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SYM_SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable thrown) {
            // rethrow$ lets a checked Throwable leave the static block without a throws clause.
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds the screen's declarations. In REPL mode each global, property, component and handler
     * takes effect immediately; otherwise it is only queued for $define. The order of the
     * component blocks matters in the queued path: a container must be queued before its children,
     * because $define looks the container up in the form environment while creating each child.
     */
    public final void run(CallContext $ctx) throws Throwable {
        // In REPL mode each declaration's value is written to this consumer. When called through
        // run(), the consumer is VoidConsumer, so those values are discarded.
        Consumer $result = $ctx.consumer;
        // Loads and runs the shared runtime module first, so that the runtime's procedures and its
        // REPL flag exist before any of the checks below.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable;
        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runtimeRunnable.run();
        // Resets all per-form state, so running the declarations again starts from empty queues
        // and fresh environments.
        $Stdebug$Mnform$St = Boolean.FALSE;
        form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_SCREEN1));
        // The global variable environment is named after the form plus "-global-vars", i.e.
        // "Screen1-global-vars".
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SYM_SCREEN1), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared until $define finishes running these declarations and assigns this.
        Screen1 = null;
        form$Mnname$Mnsymbol = SYM_SCREEN1;
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        // The runtime module is located and run once more after the queues have been reset.
        Object runtimeModule1 = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable1;
        try {
            runtimeRunnable1 = (Runnable) runtimeModule1;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule1);
        }
        runtimeRunnable1.run();
        // Starting rocket X of 100. In REPL mode the value is bound at once; otherwise a thunk
        // that returns the same 100 is queued. initProcBody later reads this variable to put the
        // rocket back.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_ROCKET_X, CONST_100), $result);
        } else {
            addToGlobalVars(SYM_G_ROCKET_X, ROCKET_X_THUNK);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_ROCKET_Y, CONST_240), $result);
        } else {
            addToGlobalVars(SYM_G_ROCKET_Y, ROCKET_Y_THUNK);
        }
        // Seconds per game, 30. Screen1$Initialize and リスタート$Click copy it into the
        // remaining-seconds variable that タイマー1$Timer counts down.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_HOLD_SECONDS, CONST_30), $result);
        } else {
            addToGlobalVars(SYM_G_HOLD_SECONDS, HOLD_SECONDS_THUNK);
        }
        // Remaining seconds, score and saucer direction all start at 0 here. The handlers
        // overwrite the first and third before use, and the score variable is only ever set back
        // to 0.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_REMAINING_SECONDS, CONST_0), $result);
        } else {
            addToGlobalVars(SYM_G_REMAINING_SECONDS, REMAINING_SECONDS_THUNK);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_SCORE, CONST_0), $result);
        } else {
            addToGlobalVars(SYM_G_SCORE, SCORE_THUNK);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_SAUCER_DIRECTION, CONST_0), $result);
        } else {
            addToGlobalVars(SYM_G_SAUCER_DIRECTION, SAUCER_DIRECTION_THUNK);
        }
        // p$初期化 holds the reset procedure as a value. Handlers call it with Scheme.applyToArgs
        // after looking it up, so rebinding the variable changes every caller at once.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_PROC_INIT, INIT_PROC_REPL), $result);
        } else {
            addToGlobalVars(SYM_PROC_INIT, INIT_PROC_THUNK);
        }
        // p$ゲームオーバー is bound the same way and is called only from タイマー1$Timer when the countdown
        // reaches zero.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_PROC_GAME_OVER, GAME_OVER_PROC_REPL), $result);
        } else {
            addToGlobalVars(SYM_PROC_GAME_OVER, GAME_OVER_THUNK);
        }
        // Screen-level properties. REPL mode sets them now; the queued path wraps the same six
        // settings (screenSetupBody) in a Promise that $define forces before any component is
        // created.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ACTION_BAR, Boolean.TRUE, SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_APP_NAME, "FlyingSaucer", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SCREEN_ORIENTATION, "unspecified", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SHOW_LISTS_AS_JSON, Boolean.TRUE, SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SIZING, "Responsive", SYM_TEXT);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "空飛ぶ円盤撃退", SYM_TEXT), $result);
        } else {
            addToFormDoAfterCreation(new Promise(SCREEN_SETUP_PROMISE));
        }
        // Binds the Screen1 Initialize handler under the symbol Screen1$Initialize, then registers
        // the (Screen1 . Initialize) event. dispatchEvent finds handlers under exactly this
        // component$event form.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_SCREEN1_INITIALIZE, Screen1$Initialize);
        } else {
            addToFormEnvironment(SYM_SCREEN1_INITIALIZE, Screen1$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
        } else {
            addToEvents(SYM_SCREEN1, SYM_INITIALIZE);
        }
        // The canvas must be declared before the three sprites, since they name キャンバス1 as their
        // container.
        キャンバス1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, CANVAS_CLASS_REPL, SYM_CANVAS1, CANVAS_INIT_REPL), $result);
        } else {
            addToComponents(SYM_SCREEN1, CANVAS_CLASS, SYM_CANVAS1, CANVAS_INIT);
        }
        ロケット = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Each sprite is declared with キャンバス1 as its container, followed by its handlers. The
            // rocket has four events: Dragged, Touched, CollidedWith and EdgeReached.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_CANVAS1, SPRITE_CLASS_ROCKET_REPL, SYM_ROCKET, ROCKET_INIT_REPL), $result);
        } else {
            addToComponents(SYM_CANVAS1, SPRITE_CLASS_ROCKET, SYM_ROCKET, ROCKET_INIT);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_ROCKET_DRAGGED, ロケット$Dragged);
        } else {
            addToFormEnvironment(SYM_ROCKET_DRAGGED, ロケット$Dragged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ロケット", "Dragged");
        } else {
            addToEvents(SYM_ROCKET, SYM_DRAGGED);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_ROCKET_TOUCHED, ロケット$Touched);
        } else {
            addToFormEnvironment(SYM_ROCKET_TOUCHED, ロケット$Touched);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ロケット", "Touched");
        } else {
            addToEvents(SYM_ROCKET, SYM_TOUCHED);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_ROCKET_COLLIDED_WITH, ロケット$CollidedWith);
        } else {
            addToFormEnvironment(SYM_ROCKET_COLLIDED_WITH, ロケット$CollidedWith);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ロケット", "CollidedWith");
        } else {
            addToEvents(SYM_ROCKET, SYM_COLLIDED_WITH);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_ROCKET_EDGE_REACHED, ロケット$EdgeReached);
        } else {
            addToFormEnvironment(SYM_ROCKET_EDGE_REACHED, ロケット$EdgeReached);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ロケット", "EdgeReached");
        } else {
            addToEvents(SYM_ROCKET, SYM_EDGE_REACHED);
        }
        // The saucer gets one handler, EdgeReached, which turns it around.
        円盤 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_CANVAS1, SAUCER_SPRITE_CLASS_REPL, SYM_SAUCER, SAUCER_INIT_REPL), $result);
        } else {
            addToComponents(SYM_CANVAS1, SAUCER_SPRITE_CLASS, SYM_SAUCER, SAUCER_INIT);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_SAUCER_EDGE_REACHED, 円盤$EdgeReached);
        } else {
            addToFormEnvironment(SYM_SAUCER_EDGE_REACHED, 円盤$EdgeReached);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "円盤", "EdgeReached");
        } else {
            addToEvents(SYM_SAUCER, SYM_EDGE_REACHED);
        }
        // The explosion sprite has no handlers. It is only positioned and shown by
        // ロケット$CollidedWith and hidden by the reset procedure.
        爆発 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_CANVAS1, EXPLOSION_SPRITE_CLASS_REPL, SYM_EXPLOSION, EXPLOSION_INIT_REPL), $result);
        } else {
            addToComponents(SYM_CANVAS1, EXPLOSION_SPRITE_CLASS, SYM_EXPLOSION, EXPLOSION_INIT);
        }
        // The first arrangement must precede the five labels that are placed in it: caption,
        // score, caption, remaining time and status.
        水平配置1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, ARRANGEMENT1_CLASS_REPL, SYM_ARRANGEMENT1, ARRANGEMENT1_INIT_REPL), $result);
        } else {
            addToComponents(SYM_SCREEN1, ARRANGEMENT1_CLASS, SYM_ARRANGEMENT1, ARRANGEMENT1_INIT);
        }
        ラベル1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_ARRANGEMENT1, LABEL1_CLASS_REPL, SYM_LABEL1, LABEL1_INIT_REPL), $result);
        } else {
            addToComponents(SYM_ARRANGEMENT1, LABEL1_CLASS, SYM_LABEL1, LABEL1_INIT);
        }
        得点 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_ARRANGEMENT1, SCORE_CLASS_REPL, SYM_SCORE, SCORE_INIT_REPL), $result);
        } else {
            addToComponents(SYM_ARRANGEMENT1, SCORE_CLASS, SYM_SCORE, SCORE_INIT);
        }
        ラベル2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_ARRANGEMENT1, LABEL2_CLASS_REPL, SYM_LABEL2, LABEL2_INIT_REPL), $result);
        } else {
            addToComponents(SYM_ARRANGEMENT1, LABEL2_CLASS, SYM_LABEL2, LABEL2_INIT);
        }
        残り時間 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_ARRANGEMENT1, REMAINING_TIME_CLASS_REPL, SYM_REMAINING_TIME, REMAINING_INIT_REPL), $result);
        } else {
            addToComponents(SYM_ARRANGEMENT1, REMAINING_TIME_CLASS, SYM_REMAINING_TIME, REMAINING_INIT);
        }
        ステータス = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_ARRANGEMENT1, STATUS_CLASS_REPL, SYM_STATUS, STATUS_INIT_REPL), $result);
        } else {
            addToComponents(SYM_ARRANGEMENT1, LABEL_STATUS_CLASS, SYM_STATUS, STATUS_INIT);
        }
        // The second arrangement holds only the restart button, whose Click handler starts a new
        // game.
        水平配置2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, ARRANGEMENT2_CLASS_REPL, SYM_ARRANGEMENT2, ARRANGEMENT2_INIT_REPL), $result);
        } else {
            addToComponents(SYM_SCREEN1, ARRANGEMENT2_CLASS, SYM_ARRANGEMENT2, ARRANGEMENT2_INIT);
        }
        リスタート = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_ARRANGEMENT2, BUTTON_CLASS_NAME_REPL, SYM_RESTART, RESTART_INIT_REPL), $result);
        } else {
            addToComponents(SYM_ARRANGEMENT2, BUTTON_CLASS_NAME, SYM_RESTART, RESTART_INIT);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_RESTART_CLICK, リスタート$Click);
        } else {
            addToFormEnvironment(SYM_RESTART_CLICK, リスタート$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "リスタート", "Click");
        } else {
            addToEvents(SYM_RESTART, SYM_CLICK);
        }
        // Four Sound components sit directly on the screen. Each init thunk only sets the Source
        // file.
        発射音 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, SOUND_CLASS_LAUNCH_REPL, SYM_LAUNCH_SOUND, LAUNCH_SOUND_INIT_REPL), $result);
        } else {
            addToComponents(SYM_SCREEN1, SOUND_CLASS_LAUNCH, SYM_LAUNCH_SOUND, LAUNCH_SOUND_INIT);
        }
        爆発音 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, SOUND_CLASS_EXPLOSION_REPL, SYM_EXPLOSION_SOUND, EXPLOSION_SOUND_INIT_REPL), $result);
        } else {
            addToComponents(SYM_SCREEN1, SOUND_CLASS_EXPLOSION, SYM_EXPLOSION_SOUND, EXPLOSION_SOUND_INIT);
        }
        ハズレ音 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, SOUND_CLASS_MISS_REPL, SYM_MISS_SOUND, MISS_SOUND_INIT_REPL), $result);
        } else {
            addToComponents(SYM_SCREEN1, SOUND_CLASS_MISS, SYM_MISS_SOUND, MISS_SOUND_INIT);
        }
        ゲームオーバー音 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, SOUND_CLASS_GAME_OVER_REPL, SYM_GAME_OVER_SOUND, GAME_OVER_SOUND_INIT_REPL), $result);
        } else {
            addToComponents(SYM_SCREEN1, SOUND_CLASS_GAME_OVER, SYM_GAME_OVER_SOUND, GAME_OVER_SOUND_INIT);
        }
        // Boolean.FALSE as the init thunk means no properties are set. $define skips a FALSE thunk
        // in its init loop, so the clock keeps whatever defaults it is constructed with.
        タイマー1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, TIMER_CLASS_NAME_REPL, SYM_TIMER1, Boolean.FALSE), $result);
        } else {
            addToComponents(SYM_SCREEN1, TIMER_CLASS_NAME, SYM_TIMER1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_TIMER1_TIMER, タイマー1$Timer);
        } else {
            addToFormEnvironment(SYM_TIMER1_TIMER, タイマー1$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "タイマー1", "Timer");
        } else {
            addToEvents(SYM_TIMER1, SYM_TIMER);
        }
        // Runs after every declaration has been applied or queued.
        runtime.initRuntime();
    }

    /**
     * Value thunks for the queued global variables. Each returns the same constant that the REPL
     * branch of run(CallContext) binds directly.
     */
    static IntNum rocketXInitBody() {
        return CONST_100;
    }

    static IntNum rocketYInitBody() {
        return CONST_240;
    }

    static IntNum holdSecondsInitBody() {
        return CONST_30;
    }

    static IntNum remainingSecondsInitBody() {
        return CONST_0;
    }

    static IntNum scoreVarInitBody() {
        return CONST_0;
    }

    static IntNum saucerDirectionInitBody() {
        return CONST_0;
    }

    /**
     * Returns the INIT_PROC procedure object rather than calling it, so the global p$初期化 is bound
     * to something callable.
     */
    static Procedure initProcThunkBody() {
        return INIT_PROC;
    }

    /**
     * Resets one shot: the rocket goes back to g$ロケットX and g$ロケットY (100 and 240) and stops, and
     * rocket and saucer become visible. The saucer goes back to X 0, the explosion is hidden and
     * the status text is restored. Saucer Y and heading are left as they are. This body is
     * identical to initProcBodyRepl, and the two must stay in step.
     */
    static Object initProcBody() throws Throwable {
        // The rocket position comes from the globals rather than constants. With the defaults it
        // returns to (100, 240), which matches rocketInitBody, and speed 0 stops the flight begun
        // in ロケット$Touched.
        runtime.setAndCoerceProperty$Ex(SYM_ROCKET, SYM_X, runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_ROCKET_X, runtime.$Stthe$Mnnull$Mnvalue$St), SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ROCKET, SYM_Y, runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_ROCKET_Y, runtime.$Stthe$Mnnull$Mnvalue$St), SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ROCKET, SYM_SPEED, CONST_0, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ROCKET, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_SAUCER, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
        // Only X is reset for the saucer. The heading may have been changed by 円盤$EdgeReached or
        // タイマー1$Timer and is kept.
        runtime.setAndCoerceProperty$Ex(SYM_SAUCER, SYM_X, CONST_0, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_EXPLOSION, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SYM_STATUS, SYM_TEXT_PROPERTY, "ロケットを指で左右に動かして指を話すと発射できます", SYM_TEXT);
    }

    /**
     * Same steps as initProcBody. Keep both identical.
     */
    static Object initProcBodyRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ROCKET, SYM_X, runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_ROCKET_X, runtime.$Stthe$Mnnull$Mnvalue$St), SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ROCKET, SYM_Y, runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_ROCKET_Y, runtime.$Stthe$Mnnull$Mnvalue$St), SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ROCKET, SYM_SPEED, CONST_0, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ROCKET, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_SAUCER, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_SAUCER, SYM_X, CONST_0, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_EXPLOSION, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SYM_STATUS, SYM_TEXT_PROPERTY, "ロケットを指で左右に動かして指を話すと発射できます", SYM_TEXT);
    }

    /**
     * Game over: plays the sound, hides the rocket, stops タイマー1 so the countdown ends, and sets
     * the status text. The saucer stays visible and moving. Identical to gameOverBody.
     */
    static Object gameOverBodyRepl() throws Throwable {
        // Runs only when タイマー1$Timer sees the remaining seconds at or below zero. Turning
        // TimerEnabled off is what ends the countdown until リスタート$Click turns it back on.
        runtime.callComponentMethod(SYM_GAME_OVER_SOUND, SYM_PLAY, LList.Empty, LList.Empty);
        runtime.setAndCoerceProperty$Ex(SYM_ROCKET, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_TIMER1, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SYM_STATUS, SYM_TEXT_PROPERTY, "ゲームオーバー。リスタートで再開できます。", SYM_TEXT);
    }

    /**
     * Like initProcThunkBody, this returns the procedure object so that p$ゲームオーバー is bound to it.
     */
    static Procedure gameOverThunkBody() {
        return GAME_OVER_PROC;
    }

    /**
     * Same steps as gameOverBodyRepl. Keep both identical.
     */
    static Object gameOverBody() throws Throwable {
        runtime.callComponentMethod(SYM_GAME_OVER_SOUND, SYM_PLAY, LList.Empty, LList.Empty);
        runtime.setAndCoerceProperty$Ex(SYM_ROCKET, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_TIMER1, SYM_TIMER_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SYM_STATUS, SYM_TEXT_PROPERTY, "ゲームオーバー。リスタートで再開できます。", SYM_TEXT);
    }

    /**
     * Forced once by $define through the Promise queued in run(CallContext). The setting order
     * matches the REPL branch, and the Title is set last so its value is what the promise yields.
     */
    static Object screenSetupBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ACTION_BAR, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_APP_NAME, "FlyingSaucer", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SCREEN_ORIENTATION, "unspecified", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SHOW_LISTS_AS_JSON, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SIZING, "Responsive", SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "空飛ぶ円盤撃退", SYM_TEXT);
    }

    /**
     * Starts the first game: remaining seconds are set from the 30-second allowance, giving the
     * label "30秒". The score label is set from g$得点 (0), and then the reset procedure is run.
     * Unlike リスタート$Click, this does not touch TimerEnabled.
     */
    public Object Screen1$Initialize() throws Throwable {
        // Every handler first calls setThisForm so the runtime's property and global lookups act
        // on this form.
        runtime.setThisForm();
        runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_REMAINING_SECONDS, runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_HOLD_SECONDS, runtime.$Stthe$Mnnull$Mnvalue$St));
        // join of 30 and "秒" yields the label text "30秒".
        runtime.setAndCoerceProperty$Ex(SYM_REMAINING_TIME, SYM_TEXT_PROPERTY, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_REMAINING_SECONDS, runtime.$Stthe$Mnnull$Mnvalue$St), "秒"), STRING_APPEND_TYPES, "join"), SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_SCORE, SYM_TEXT_PROPERTY, runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_SCORE, runtime.$Stthe$Mnnull$Mnvalue$St), SYM_TEXT);
        // The procedure is looked up at call time, so whatever p$初期化 is bound to when the event
        // fires is what runs.
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_PROC_INIT, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    /**
     * Height and width are set to the designer's fixed values -1080 and -2. The REPL and queued
     * versions are identical.
     */
    static Object canvasInitBodyRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_CANVAS1, SYM_HEIGHT, CONST_MINUS_1080, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_CANVAS1, SYM_WIDTH, CONST_MINUS_2, SYM_NUMBER);
    }

    static Object canvasInitBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_CANVAS1, SYM_HEIGHT, CONST_MINUS_1080, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_CANVAS1, SYM_WIDTH, CONST_MINUS_2, SYM_NUMBER);
    }

    /**
     * Picture, no rotation and a starting position of (100, 240), the same as the g$ロケットX and
     * g$ロケットY defaults, so a reset returns the rocket to where it started.
     */
    static Object rocketInitBodyRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ROCKET, SYM_PICTURE, "rocket.png", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_ROCKET, SYM_ROTATES, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_ROCKET, SYM_X, CONST_100, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_ROCKET, SYM_Y, CONST_240, SYM_NUMBER);
    }

    static Object rocketInitBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ROCKET, SYM_PICTURE, "rocket.png", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_ROCKET, SYM_ROTATES, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_ROCKET, SYM_X, CONST_100, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_ROCKET, SYM_Y, CONST_240, SYM_NUMBER);
    }

    /**
     * Follows the finger horizontally. Only X is set, from currentX; Y is never changed, so the
     * rocket stays on its row. The other five arguments are sanitized, but their results are not
     * used.
     */
    public Object ロケット$Dragged(Object $startX, Object $startY, Object $prevX, Object $prevY, Object $currentX, Object $currentY) throws Throwable {
        runtime.sanitizeComponentData($startX);
        runtime.sanitizeComponentData($startY);
        runtime.sanitizeComponentData($prevX);
        runtime.sanitizeComponentData($prevY);
        Object sanitizedCurrentX = runtime.sanitizeComponentData($currentX);
        runtime.sanitizeComponentData($currentY);
        runtime.setThisForm();
        // If the sanitized value is a Package, an "Unbound Variable" runtime error is signalled
        // instead of setting X; otherwise X becomes currentX, coerced to a number.
        return runtime.setAndCoerceProperty$Ex(SYM_ROCKET, SYM_X, sanitizedCurrentX instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(SYM_CURRENT_X), " is not bound in the current context"), "Unbound Variable") : sanitizedCurrentX, SYM_NUMBER);
    }

    /**
     * Launches the rocket: speed 20 at heading 90, then the launch sound plays. The touch
     * coordinates are not used. Speed stays at 20 until initProcBody sets it back to 0.
     */
    public Object ロケット$Touched(Object $x, Object $y) throws Throwable {
        runtime.sanitizeComponentData($x);
        runtime.sanitizeComponentData($y);
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(SYM_ROCKET, SYM_SPEED, CONST_20, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ROCKET, SYM_HEADING, CONST_90, SYM_NUMBER);
        return runtime.callComponentMethod(SYM_LAUNCH_SOUND, SYM_PLAY, LList.Empty, LList.Empty);
    }

    /**
     * Scores a hit only when the other sprite is the saucer component bound in the form
     * environment. Any other collision, such as with the explosion sprite, returns Values.empty
     * and changes nothing.
     */
    public Object ロケット$CollidedWith(Object $other) throws Throwable {
        Object sanitizedOther = runtime.sanitizeComponentData($other);
        runtime.setThisForm();
        Object other = sanitizedOther instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(SYM_OTHER), " is not bound in the current context"), "Unbound Variable") : sanitizedOther;
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(other, runtime.lookupInCurrentFormEnvironment(SYM_SAUCER)), COLLIDED_EQ_TYPES, "=") != Boolean.FALSE) {
            // The score is kept in the label text, not in g$得点: the text is read, 1 is added and
            // the result is written back. For example "3" plus 1 gives "4".
            runtime.setAndCoerceProperty$Ex(SYM_SCORE, SYM_TEXT_PROPERTY, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.getProperty$1(SYM_SCORE, SYM_TEXT_PROPERTY), CONST_1), SCORE_ADD_TYPES, "+"), SYM_TEXT);
            // Hiding the saucer is what ロケット$EdgeReached later checks to skip the miss sound. The
            // rocket keeps its speed, and the explosion takes the saucer's X and Y before it is
            // shown.
            runtime.setAndCoerceProperty$Ex(SYM_ROCKET, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SYM_SAUCER, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SYM_EXPLOSION, SYM_X, runtime.getProperty$1(SYM_SAUCER, SYM_X), SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_EXPLOSION, SYM_Y, runtime.getProperty$1(SYM_SAUCER, SYM_Y), SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_EXPLOSION, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
            return runtime.callComponentMethod(SYM_EXPLOSION_SOUND, SYM_PLAY, LList.Empty, LList.Empty);
        }
        return Values.empty;
    }

    /**
     * Ends every shot that reaches an edge. The miss sound plays only if the saucer is still
     * visible, that is, the shot did not hit. The reset procedure then runs in both cases, which
     * also makes the saucer visible again after a hit.
     */
    public Object ロケット$EdgeReached(Object $edge) throws Throwable {
        runtime.sanitizeComponentData($edge);
        runtime.setThisForm();
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(SYM_SAUCER, SYM_VISIBLE), Boolean.TRUE), ROCKET_EDGE_EQ_TYPES, "=") != Boolean.FALSE) {
            runtime.callComponentMethod(SYM_MISS_SOUND, SYM_PLAY, LList.Empty, LList.Empty);
        }
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_PROC_INIT, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    /**
     * Saucer start: heading 180, update interval 10, speed 2.0, at (0, 0), without rotation. The
     * REPL and queued versions are identical.
     */
    static Object saucerInitBodyRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_SAUCER, SYM_HEADING, CONST_180, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_SAUCER, SYM_INTERVAL, CONST_10, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_SAUCER, SYM_PICTURE, "saucer.png", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_SAUCER, SYM_ROTATES, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_SAUCER, SYM_SPEED, CONST_2_0, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_SAUCER, SYM_X, CONST_0, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_SAUCER, SYM_Y, CONST_0, SYM_NUMBER);
    }

    static Object saucerInitBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_SAUCER, SYM_HEADING, CONST_180, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_SAUCER, SYM_INTERVAL, CONST_10, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_SAUCER, SYM_PICTURE, "saucer.png", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_SAUCER, SYM_ROTATES, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_SAUCER, SYM_SPEED, CONST_2_0, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_SAUCER, SYM_X, CONST_0, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_SAUCER, SYM_Y, CONST_0, SYM_NUMBER);
    }

    /**
     * Turns the saucer around by adding 180 to its heading, e.g. 180 becomes 360, the same
     * direction as 0. The next タイマー1$Timer tick overwrites the heading with 0 or 180 anyway.
     */
    public Object 円盤$EdgeReached(Object $edge) throws Throwable {
        runtime.sanitizeComponentData($edge);
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(SYM_SAUCER, SYM_HEADING, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.getProperty$1(SYM_SAUCER, SYM_HEADING), CONST_180), SAUCER_EDGE_ADD_TYPES, "+"), SYM_NUMBER);
    }

    /**
     * The explosion sprite gets interval 0 and starts at (109, 0). Its position is overwritten
     * with the saucer's on every hit, and the reset procedure keeps it hidden otherwise.
     */
    static Object explosionInitBodyRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_EXPLOSION, SYM_INTERVAL, CONST_0, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_EXPLOSION, SYM_PICTURE, "explosion.png", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_EXPLOSION, SYM_ROTATES, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_EXPLOSION, SYM_X, CONST_109, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_EXPLOSION, SYM_Y, CONST_0, SYM_NUMBER);
    }

    static Object explosionInitBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_EXPLOSION, SYM_INTERVAL, CONST_0, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_EXPLOSION, SYM_PICTURE, "explosion.png", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_EXPLOSION, SYM_ROTATES, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_EXPLOSION, SYM_X, CONST_109, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_EXPLOSION, SYM_Y, CONST_0, SYM_NUMBER);
    }

    /**
     * Only the width of the first arrangement is set, to -2, the same value used for the canvas
     * width.
     */
    static Object arrangement1InitBodyRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT1, SYM_WIDTH, CONST_MINUS_2, SYM_NUMBER);
    }

    static Object arrangement1InitBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT1, SYM_WIDTH, CONST_MINUS_2, SYM_NUMBER);
    }

    /**
     * Static captions and initial label text. The score label starts as "0", which
     * ロケット$CollidedWith then increments as a number.
     */
    static Object label1InitBodyRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROPERTY, "得点", SYM_TEXT);
    }

    static Object label1InitBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROPERTY, "得点", SYM_TEXT);
    }

    static Object scoreInitBodyRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_SCORE, SYM_TEXT_PROPERTY, "0", SYM_TEXT);
    }

    static Object scoreInitBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_SCORE, SYM_TEXT_PROPERTY, "0", SYM_TEXT);
    }

    static Object label2InitBodyRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_PROPERTY, "残り時間", SYM_TEXT);
    }

    static Object label2InitBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_PROPERTY, "残り時間", SYM_TEXT);
    }

    static Object remainingInitBodyRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_REMAINING_TIME, SYM_TEXT_PROPERTY, "秒", SYM_TEXT);
    }

    static Object remainingInitBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_REMAINING_TIME, SYM_TEXT_PROPERTY, "秒", SYM_TEXT);
    }

    /**
     * The status label uses font size 10 and starts with the same instruction text that
     * initProcBody restores after every shot.
     */
    static Object statusInitBodyRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_STATUS, SYM_FONT_SIZE, CONST_10, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_STATUS, SYM_TEXT_PROPERTY, "ロケットを指で左右に動かして指を話すと発射できます", SYM_TEXT);
    }

    static Object statusInitBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_STATUS, SYM_FONT_SIZE, CONST_10, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_STATUS, SYM_TEXT_PROPERTY, "ロケットを指で左右に動かして指を話すと発射できます", SYM_TEXT);
    }

    /**
     * The second arrangement gets horizontal alignment 3 and width -2 and holds only the restart
     * button.
     */
    static Object arrangement2InitBodyRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT2, SYM_ALIGN_HORIZONTAL, CONST_3, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT2, SYM_WIDTH, CONST_MINUS_2, SYM_NUMBER);
    }

    static Object arrangement2InitBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT2, SYM_ALIGN_HORIZONTAL, CONST_3, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT2, SYM_WIDTH, CONST_MINUS_2, SYM_NUMBER);
    }

    static Object restartInitBodyRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_RESTART, SYM_TEXT_PROPERTY, "リスタート", SYM_TEXT);
    }

    static Object restartInitBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_RESTART, SYM_TEXT_PROPERTY, "リスタート", SYM_TEXT);
    }

    /**
     * Starts a new game. The order matters: remaining seconds are restored to 30 and shown before
     * the timer is re-enabled, so the first tick goes from 30 to 29. g$得点 is set to 0 and copied
     * to the score label, which clears the hits counted in the label, and finally the shot is
     * reset.
     */
    public Object リスタート$Click() throws Throwable {
        runtime.setThisForm();
        runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_REMAINING_SECONDS, runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_HOLD_SECONDS, runtime.$Stthe$Mnnull$Mnvalue$St));
        runtime.setAndCoerceProperty$Ex(SYM_REMAINING_TIME, SYM_TEXT_PROPERTY, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_REMAINING_SECONDS, runtime.$Stthe$Mnnull$Mnvalue$St), "秒"), RESTART_JOIN_TYPES, "join"), SYM_TEXT);
        runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_SCORE, CONST_0);
        runtime.setAndCoerceProperty$Ex(SYM_SCORE, SYM_TEXT_PROPERTY, runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_SCORE, runtime.$Stthe$Mnnull$Mnvalue$St), SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_TIMER1, SYM_TIMER_ENABLED, Boolean.TRUE, SYM_BOOLEAN);
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_PROC_INIT, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    /**
     * Each Sound gets its file name. They are played by ロケット$Touched (launch), ロケット$CollidedWith
     * (explosion), ロケット$EdgeReached (miss) and gameOverBody (game over).
     */
    static Object launchSoundInitBodyRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_LAUNCH_SOUND, SYM_SOURCE, "launcher7.mp3", SYM_TEXT);
    }

    static Object launchSoundInitBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_LAUNCH_SOUND, SYM_SOURCE, "launcher7.mp3", SYM_TEXT);
    }

    static Object explosionSoundInitBodyRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_EXPLOSION_SOUND, SYM_SOURCE, "small_explosion1.mp3", SYM_TEXT);
    }

    static Object explosionSoundInitBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_EXPLOSION_SOUND, SYM_SOURCE, "small_explosion1.mp3", SYM_TEXT);
    }

    static Object missSoundInitBodyRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_MISS_SOUND, SYM_SOURCE, "failure.mp3", SYM_TEXT);
    }

    static Object missSoundInitBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_MISS_SOUND, SYM_SOURCE, "failure.mp3", SYM_TEXT);
    }

    static Object gameOverSoundInitBodyRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_GAME_OVER_SOUND, SYM_SOURCE, "over.mp3", SYM_TEXT);
    }

    static Object gameOverSoundInitBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_GAME_OVER_SOUND, SYM_SOURCE, "over.mp3", SYM_TEXT);
    }

    /**
     * Runs once per clock tick. It picks the saucer's heading, decrements remaining seconds, shows
     * them, and calls the game-over procedure when they run out. A hit or an edge bounce does not
     * stop the next tick from overwriting the saucer's heading.
     */
    public Object タイマー1$Timer() throws Throwable {
        runtime.setThisForm();
        // Random direction for the saucer: 0 or 180 degrees
        if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(CONST_1, CONST_100), RANDOM_TYPES, "random integer"), CONST_50), TIMER_LESS_TYPES, "<") != Boolean.FALSE) {
            // Values 1 to 49 give 0 and 50 to 100 give 180, so out of 100 possible draws 49 pick 0
            // and 51 pick 180.
            runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_SAUCER_DIRECTION, CONST_0);
        } else {
            runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_SAUCER_DIRECTION, CONST_180);
        }
        runtime.setAndCoerceProperty$Ex(SYM_SAUCER, SYM_HEADING, runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_SAUCER_DIRECTION, runtime.$Stthe$Mnnull$Mnvalue$St), SYM_NUMBER);
        // The remaining seconds drop by one, e.g. from 30 to 29, and the label then shows "29秒".
        runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_REMAINING_SECONDS, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_REMAINING_SECONDS, runtime.$Stthe$Mnnull$Mnvalue$St), CONST_1), TIMER_MINUS_TYPES, "-"));
        runtime.setAndCoerceProperty$Ex(SYM_REMAINING_TIME, SYM_TEXT_PROPERTY, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_REMAINING_SECONDS, runtime.$Stthe$Mnnull$Mnvalue$St), "秒"), TIMER_JOIN_TYPES, "join"), SYM_TEXT);
        // Uses at or below zero rather than exactly zero, so the game ends on the tick where 1
        // becomes 0 and also if the count is already lower. When it does not trigger, the handler
        // returns Values.empty.
        return runtime.callYailPrimitive(Scheme.numLEq, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_REMAINING_SECONDS, runtime.$Stthe$Mnnull$Mnvalue$St), CONST_0), TIMER_LESS_EQUAL_TYPES, "<=") != Boolean.FALSE ? Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_PROC_GAME_OVER, runtime.$Stthe$Mnnull$Mnvalue$St)) : Values.empty;
    }

    /**
     * Used by dispatchGenericEvent to build the any$ handler name from the component's runtime
     * class, e.g. ImageSprite.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The classic mode flag is set before super.onCreate, so it is already in place when the
        // form's own creation logic runs.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(bundle);
    }

    /**
     * The body is empty, so the messages built by the environment helpers and error handlers are
     * discarded.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Rebinding an existing symbol replaces its value. run(CallContext) and $define use this for
     * both handlers and component objects.
     */
    public void addToFormEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(symbol, value);
    }

    /**
     * Unlike isBoundInFormEnvironment, this tolerates a null environment. It returns defaultValue
     * both then and when the symbol has no binding.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        Environment environment = this.form$Mnenvironment;
        // Both a missing environment and an unbound symbol fall back to defaultValue.
        if (environment != null) {
            if (environment.isBound(symbol)) {
                return this.form$Mnenvironment.get(symbol);
            }
            return defaultValue;
        }
        return defaultValue;
    }

    /**
     * Expects the form environment already created by run(CallContext). dispatchEvent uses it to
     * decide whether a registered name still refers to something.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }

    /**
     * Receives each queued global after $define applies its value thunk.
     */
    public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(symbol, value);
    }

    /**
     * Prepends in O(1), so the list is newest-first. Only membership matters for events.
     */
    public void addToEvents(Object componentName, Object componentEvent) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, componentEvent), this.events$Mnto$Mnregister);
    }

    /**
     * Descriptor layout, read back by position in $define: car is the container, cadr the class
     * name, caddr the component name and cadddr the init thunk or FALSE.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    /**
     * Stores the thunk rather than its value. $define applies it only after every component has
     * been created.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * The thunk is expected to be forceable; $define passes each one to misc.force.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Converts the error to a string, or passes null for a null error, and forwards it to
     * RetValManager.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * The message is obtained by calling getMessage on the exception through a named-part lookup.
     * A YailRuntimeError supplies its own error type as the alert title; any other exception is
     * titled "Runtime Error".
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        try {
            SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
            boolean handled = false;
            if (isBoundInFormEnvironment(registeredSymbol)) {
                // Identity check: the handler runs only if the name is bound to this exact
                // component object, so an event from another component with the same registered
                // name is ignored.
                if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
                    // The handler is found under a combined name such as ロケット$Touched, the same
                    // symbols run(CallContext) binds.
                    Object handler = lookupHandler(registeredComponentName, eventName);
                    try {
                        // The args array becomes the handler's argument list; ロケット$Dragged, for
                        // example, receives six values.
                        Scheme.apply.apply2(handler, LList.makeList(args, 0));
                        handled = true;
                    } catch (StopBlocksExecution exception) {
                        if (throw_name.throwName.apply1(exception) != Boolean.FALSE) {
                            handled = true;
                        }
                    } catch (PermissionException exception) {
                        exception.printStackTrace();
                        // A permission failure raised by the form's own PermissionNeeded event is
                        // shown as an error alert. Any other one goes to PermissionDenied with the
                        // permission the exception names.
                        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                            processException(exception);
                        } else {
                            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                        }
                    } catch (Throwable exception) {
                        androidLogForm(exception.getMessage());
                        exception.printStackTrace();
                        processException(exception);
                    }
                }
            } else {
                EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            }
            return handled;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        if (handler != Boolean.FALSE) {
            try {
                // A found handler receives the component first, then whether the event was not
                // already handled, as a boolean, then the event arguments.
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution unused) {
            } catch (PermissionException exception) {
                exception.printStackTrace();
                if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(component, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable th) {
                androidLogForm(th.getMessage());
                th.printStackTrace();
                processException(th);
            }
        }
    }

    /**
     * Null names are passed on as null strings. The result is the bound handler, or Boolean.FALSE
     * when none is bound.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // An ordinary Exception from the declarations is reported through an alert, and
                // setup continues with whatever was queued before the failure.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Screen1 = this;
            // Binding the symbol Screen1 to this form lets components declared with Screen1 as
            // their container find it in the lookup below.
            addToFormEnvironment(SYM_SCREEN1, this);
            Pair eventPair;
            for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) events;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String eventNameString = null;
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                if (eventName != null) {
                    eventNameString = eventName.toString();
                }
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventNameString);
            }
            try {
                // Reversing restores declaration order: canvas, rocket, saucer, explosion, first
                // arrangement and so on. Parents therefore come before children in all three
                // passes over this list.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Queued after all declared globals, so once the list is reversed the null-value
                // binding is evaluated last.
                addToGlobalVars(SYM_THE_NULL_VALUE, NULL_VALUE_THUNK);
                Pair thunkPair;
                for (Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) thunks;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, thunks);
                    }
                    misc.force(thunkPair.getCar());
                }
                // Create each component inside its container and bind it to its field
                Pair componentPair;
                for (Object descriptors = components; descriptors != LList.Empty; descriptors = componentPair.getCdr()) {
                    try {
                        componentPair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = componentPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be in the form environment. If it is not,
                    // lookupInFormEnvironment returns Boolean.FALSE and that is what is passed to
                    // the component's constructor.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new object into the field whose name equals the component symbol,
                    // e.g. ロケット, which is why the field names must match the designer names.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                // Reversed so globals are evaluated in declaration order: g$ロケットX first, p$ゲームオーバー
                // after the others, *the-null-value* last. Each thunk is applied now and its
                // result stored.
                Object varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
                Pair varPair;
                for (Object vars = varValPairs; vars != LList.Empty; vars = varPair.getCdr()) {
                    try {
                        varPair = (Pair) vars;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, vars);
                    }
                    Object varVal = varPair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                }
                Pair initPair;
                for (Object descriptors = components; descriptors != LList.Empty; descriptors = initPair.getCdr()) {
                    try {
                        initPair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = initPair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // A component declared with Boolean.FALSE instead of a thunk, such as タイマー1,
                    // is skipped here but still gets callInitialize below.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair callPair;
                for (Object descriptors = components; descriptors != LList.Empty; descriptors = callPair.getCdr()) {
                    try {
                        callPair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = callPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // The component is fetched from its field by name, not from the environment,
                    // so this pass also depends on the field and symbol names matching.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Joins the names of the given symbols and interns the result, e.g. the symbols ロケット and
     * $Touched give ロケット$Touched. The names are gathered in reverse and reversed in place before
     * appending, so the original order is kept. A non-symbol element raises WrongType.
     */
    public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
        Object result = LList.Empty;
        Object remaining = LList.makeList(symbols, 0);
        while (remaining != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) remaining;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, remaining);
            }
            remaining = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            result = Pair.make(misc.symbol$To$String(symbol), result);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(result));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Value thunk for *the-null-value*, bound to null in the global variable environment.
     */
    static Object nullValueBody() {
        return null;
    }

    /**
     * Registers this instance as a module and builds a frame that points back to it. Each
     * ModuleMethod gets a distinct index on that frame. Because the static procedure fields are
     * reassigned here, every construction replaces them with procedures that act on the newest
     * form.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame screen1$frame = new Screen1$frame();
        screen1$frame.$main = this;
        this.get$Mnsimple$Mnname = new ModuleMethod(screen1$frame, 1, SYM_GET_SIMPLE_NAME, 4097);
        this.onCreate = new ModuleMethod(screen1$frame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(screen1$frame, 3, SYM_ANDROID_LOG_FORM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(screen1$frame, 4, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen1$frame, 5, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen1$frame, 7, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(screen1$frame, 8, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(screen1$frame, 9, SYM_ADD_TO_EVENTS, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(screen1$frame, 10, SYM_ADD_TO_COMPONENTS, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(screen1$frame, 11, SYM_ADD_TO_GLOBAL_VARS, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(screen1$frame, 12, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.send$Mnerror = new ModuleMethod(screen1$frame, 13, SYM_SEND_ERROR, 4097);
        this.process$Mnexception = new ModuleMethod(screen1$frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(screen1$frame, 15, SYM_DISPATCH_EVENT, 16388);
        this.dispatchGenericEvent = new ModuleMethod(screen1$frame, 16, SYM_DISPATCH_GENERIC_EVENT, 16388);
        this.lookup$Mnhandler = new ModuleMethod(screen1$frame, 17, SYM_LOOKUP_HANDLER, 8194);
        // Static procedure fields are filled here, on construction, not in the static initializer;
        // run(CallContext) relies on them being non-null.
        NULL_VALUE_THUNK = new ModuleMethod(screen1$frame, 18, null, 0);
        NULL_VALUE_THUNK.setProperty("source-location", "/tmp/runtime293852565863708739.scm:634");
        this.$define = new ModuleMethod(screen1$frame, 19, "$define", 0);
        ROCKET_X_THUNK = new ModuleMethod(screen1$frame, 20, null, 0);
        ROCKET_Y_THUNK = new ModuleMethod(screen1$frame, 21, null, 0);
        HOLD_SECONDS_THUNK = new ModuleMethod(screen1$frame, 22, null, 0);
        REMAINING_SECONDS_THUNK = new ModuleMethod(screen1$frame, 23, null, 0);
        SCORE_THUNK = new ModuleMethod(screen1$frame, 24, null, 0);
        SAUCER_DIRECTION_THUNK = new ModuleMethod(screen1$frame, 25, null, 0);
        INIT_PROC_REPL = new ModuleMethod(screen1$frame, 26, null, 0);
        INIT_PROC = new ModuleMethod(screen1$frame, 27, null, 0);
        INIT_PROC_THUNK = new ModuleMethod(screen1$frame, 28, null, 0);
        GAME_OVER_PROC_REPL = new ModuleMethod(screen1$frame, 29, null, 0);
        GAME_OVER_PROC = new ModuleMethod(screen1$frame, 30, null, 0);
        GAME_OVER_THUNK = new ModuleMethod(screen1$frame, 31, null, 0);
        SCREEN_SETUP_PROMISE = new ModuleMethod(screen1$frame, 32, null, 0);
        this.Screen1$Initialize = new ModuleMethod(screen1$frame, 33, SYM_SCREEN1_INITIALIZE, 0);
        CANVAS_INIT_REPL = new ModuleMethod(screen1$frame, 34, null, 0);
        CANVAS_INIT = new ModuleMethod(screen1$frame, 35, null, 0);
        ROCKET_INIT_REPL = new ModuleMethod(screen1$frame, 36, null, 0);
        ROCKET_INIT = new ModuleMethod(screen1$frame, 37, null, 0);
        this.ロケット$Dragged = new ModuleMethod(screen1$frame, 38, SYM_ROCKET_DRAGGED, 24582);
        this.ロケット$Touched = new ModuleMethod(screen1$frame, 39, SYM_ROCKET_TOUCHED, 8194);
        this.ロケット$CollidedWith = new ModuleMethod(screen1$frame, 40, SYM_ROCKET_COLLIDED_WITH, 4097);
        this.ロケット$EdgeReached = new ModuleMethod(screen1$frame, 41, SYM_ROCKET_EDGE_REACHED, 4097);
        SAUCER_INIT_REPL = new ModuleMethod(screen1$frame, 42, null, 0);
        SAUCER_INIT = new ModuleMethod(screen1$frame, 43, null, 0);
        this.円盤$EdgeReached = new ModuleMethod(screen1$frame, 44, SYM_SAUCER_EDGE_REACHED, 4097);
        EXPLOSION_INIT_REPL = new ModuleMethod(screen1$frame, 45, null, 0);
        EXPLOSION_INIT = new ModuleMethod(screen1$frame, 46, null, 0);
        ARRANGEMENT1_INIT_REPL = new ModuleMethod(screen1$frame, 47, null, 0);
        ARRANGEMENT1_INIT = new ModuleMethod(screen1$frame, 48, null, 0);
        LABEL1_INIT_REPL = new ModuleMethod(screen1$frame, 49, null, 0);
        LABEL1_INIT = new ModuleMethod(screen1$frame, 50, null, 0);
        SCORE_INIT_REPL = new ModuleMethod(screen1$frame, 51, null, 0);
        SCORE_INIT = new ModuleMethod(screen1$frame, 52, null, 0);
        LABEL2_INIT_REPL = new ModuleMethod(screen1$frame, 53, null, 0);
        LABEL2_INIT = new ModuleMethod(screen1$frame, 54, null, 0);
        REMAINING_INIT_REPL = new ModuleMethod(screen1$frame, 55, null, 0);
        REMAINING_INIT = new ModuleMethod(screen1$frame, 56, null, 0);
        STATUS_INIT_REPL = new ModuleMethod(screen1$frame, 57, null, 0);
        STATUS_INIT = new ModuleMethod(screen1$frame, 58, null, 0);
        ARRANGEMENT2_INIT_REPL = new ModuleMethod(screen1$frame, 59, null, 0);
        ARRANGEMENT2_INIT = new ModuleMethod(screen1$frame, 60, null, 0);
        RESTART_INIT_REPL = new ModuleMethod(screen1$frame, 61, null, 0);
        RESTART_INIT = new ModuleMethod(screen1$frame, 62, null, 0);
        this.リスタート$Click = new ModuleMethod(screen1$frame, 63, SYM_RESTART_CLICK, 0);
        LAUNCH_SOUND_INIT_REPL = new ModuleMethod(screen1$frame, 64, null, 0);
        LAUNCH_SOUND_INIT = new ModuleMethod(screen1$frame, 65, null, 0);
        EXPLOSION_SOUND_INIT_REPL = new ModuleMethod(screen1$frame, 66, null, 0);
        EXPLOSION_SOUND_INIT = new ModuleMethod(screen1$frame, 67, null, 0);
        MISS_SOUND_INIT_REPL = new ModuleMethod(screen1$frame, 68, null, 0);
        MISS_SOUND_INIT = new ModuleMethod(screen1$frame, 69, null, 0);
        GAME_OVER_SOUND_INIT_REPL = new ModuleMethod(screen1$frame, 70, null, 0);
        GAME_OVER_SOUND_INIT = new ModuleMethod(screen1$frame, 71, null, 0);
        this.タイマー1$Timer = new ModuleMethod(screen1$frame, 72, SYM_TIMER1_TIMER, 0);
    }

    /**
     * One-argument form that uses Boolean.FALSE as the default, which is the "not found" value
     * that dispatchGenericEvent and the container lookup in $define receive.
     */
    public Object lookupInFormEnvironment(Symbol sym) {
        return lookupInFormEnvironment(sym, Boolean.FALSE);
    }

    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer savedConsumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(context);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        ModuleBody.runCleanup(context, failure, savedConsumer);
    }

    /**
     * Throws the given Throwable as an unchecked generic type. Callers write throw rethrow$(t) so
     * the compiler sees a throw, while the original exception, checked or not, propagates
     * unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
