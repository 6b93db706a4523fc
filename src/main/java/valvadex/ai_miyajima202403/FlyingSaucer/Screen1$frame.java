/*
 * Routes calls on Screen1's procedures to the code that runs them: the apply method matching the
 * argument count switches on the ModuleMethod's selector number. Members that use one screen's
 * components and state (such as $define, the Initialize, Click and Timer handlers and the sprite
 * events) run on $main, and bodies that need no instance are static on Screen1. The routing is by
 * number only, so each case must agree with the selector Screen1 gives that ModuleMethod and with
 * the count of arguments it is applied with. Selector 5 is matched in both apply1 and apply2, so
 * the count alone picks the lookupInFormEnvironment overload.
 */
package valvadex.ai_miyajima202403.FlyingSaucer;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The module frame of Screen1. Every ModuleMethod that Screen1's constructor builds calls back
 * here with itself, and its selector picks the Screen1 member that runs. Arguments are cast to
 * the member's parameter types, Java booleans come back as Boolean.TRUE or FALSE and void members
 * as Values.empty. Any other selector or argument count falls to ModuleBody, which reports it.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The screen whose instance members the cases call; it must be set before any such selector is
     * applied, or those cases throw NullPointerException, while the static Screen1 bodies run
     * without it.
     */
    Screen1 $main;

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // This switch holds every selector from 18 to 72 except 38 to 41 and 44, which take
        // arguments and are matched in applyN, apply2 or apply1 instead.
        switch (moduleMethod.selector) {
            case 18:
                return Screen1.nullValueBody();
            case 19:
                // Selector 19 is matched only here, so applying $define with any argument falls to
                // ModuleBody's default, which raises IllegalArgumentException.
                $main.$define();
                return Values.empty;
            case 20:
                return Screen1.rocketXInitBody();
            case 21:
                return Screen1.rocketYInitBody();
            case 22:
                return Screen1.holdSecondsInitBody();
            case 23:
                return Screen1.remainingSecondsInitBody();
            case 24:
                return Screen1.scoreVarInitBody();
            case 25:
                return Screen1.saucerDirectionInitBody();
            case 26:
                return Screen1.initProcBodyRepl();
            case 27:
                return Screen1.initProcBody();
            case 28:
                return Screen1.initProcThunkBody();
            case 29:
                return Screen1.gameOverBodyRepl();
            case 30:
                return Screen1.gameOverBody();
            case 31:
                return Screen1.gameOverThunkBody();
            case 32:
                return Screen1.screenSetupBody();
            case 33:
                return $main.Screen1$Initialize();
            case 34:
                return Screen1.canvasInitBodyRepl();
            case 35:
                return Screen1.canvasInitBody();
            case 36:
                return Screen1.rocketInitBodyRepl();
            case 37:
                return Screen1.rocketInitBody();
            case 42:
                return Screen1.saucerInitBodyRepl();
            case 43:
                return Screen1.saucerInitBody();
            case 45:
                return Screen1.explosionInitBodyRepl();
            case 46:
                return Screen1.explosionInitBody();
            case 47:
                return Screen1.arrangement1InitBodyRepl();
            case 48:
                return Screen1.arrangement1InitBody();
            case 49:
                return Screen1.label1InitBodyRepl();
            case 50:
                return Screen1.label1InitBody();
            case 51:
                return Screen1.scoreInitBodyRepl();
            case 52:
                return Screen1.scoreInitBody();
            case 53:
                return Screen1.label2InitBodyRepl();
            case 54:
                return Screen1.label2InitBody();
            case 55:
                return Screen1.remainingInitBodyRepl();
            case 56:
                return Screen1.remainingInitBody();
            case 57:
                return Screen1.statusInitBodyRepl();
            case 58:
                return Screen1.statusInitBody();
            case 59:
                return Screen1.arrangement2InitBodyRepl();
            case 60:
                return Screen1.arrangement2InitBody();
            case 61:
                return Screen1.restartInitBodyRepl();
            case 62:
                return Screen1.restartInitBody();
            case 63:
                return $main.リスタート$Click();
            case 64:
                return Screen1.launchSoundInitBodyRepl();
            case 65:
                return Screen1.launchSoundInitBody();
            case 66:
                return Screen1.explosionSoundInitBodyRepl();
            case 67:
                return Screen1.explosionSoundInitBody();
            case 68:
                return Screen1.missSoundInitBodyRepl();
            case 69:
                return Screen1.missSoundInitBody();
            case 70:
                return Screen1.gameOverSoundInitBodyRepl();
            case 71:
                return Screen1.gameOverSoundInitBody();
            case 72:
                return $main.タイマー1$Timer();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        // Selectors 1 to 14 reach the form's own runtime services; 40, 41 and 44 are the
        // one-argument sprite events, whose handler result is returned as it is.
        switch (moduleMethod.selector) {
            case 1:
                return $main.getSimpleName(arg);
            case 2:
                $main.onCreate(cast(Bundle.class, arg, moduleMethod, 1));
                return Values.empty;
            case 3:
                $main.androidLogForm(arg);
                return Values.empty;
            // With one argument the one-parameter lookupInFormEnvironment runs; the same selector
            // with two arguments reaches the two-parameter overload in apply2.
            case 5:
                return $main.lookupInFormEnvironment(cast(Symbol.class, arg, moduleMethod, 1));
            case 7:
                // A String such as "ロケット" fails the cast with WrongType before any lookup; only a
                // Symbol reaches isBoundInFormEnvironment.
                return $main.isBoundInFormEnvironment(cast(Symbol.class, arg, moduleMethod, 1)) ? Boolean.TRUE : Boolean.FALSE;
            case 12:
                $main.addToFormDoAfterCreation(arg);
                return Values.empty;
            case 13:
                $main.sendError(arg);
                return Values.empty;
            case 14:
                $main.processException(arg);
                return Values.empty;
            case 40:
                return $main.ロケット$CollidedWith(arg);
            case 41:
                return $main.ロケット$EdgeReached(arg);
            case 44:
                return $main.円盤$EdgeReached(arg);
            default:
                return super.apply1(moduleMethod, arg);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 4:
                // Only the first argument must be a Symbol; the value in arg2 is passed on as any
                // object.
                $main.addToFormEnvironment(cast(Symbol.class, arg1, moduleMethod, 1), arg2);
                return Values.empty;
            case 5:
                return $main.lookupInFormEnvironment(cast(Symbol.class, arg1, moduleMethod, 1), arg2);
            case 8:
                $main.addToGlobalVarEnvironment(cast(Symbol.class, arg1, moduleMethod, 1), arg2);
                return Values.empty;
            case 9:
                $main.addToEvents(arg1, arg2);
                return Values.empty;
            case 11:
                $main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 17:
                return $main.lookupHandler(arg1, arg2);
            case 39:
                return $main.ロケット$Touched(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 10:
                $main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 15:
                // The four casts run left to right, so the first argument of the wrong type is the
                // one WrongType reports, by its position from 1 to 4.
                return $main.dispatchEvent(cast(Component.class, arg1, moduleMethod, 1), cast(String.class, arg2, moduleMethod, 2),
                        cast(String.class, arg3, moduleMethod, 3), cast(Object[].class, arg4, moduleMethod, 4)) ? Boolean.TRUE : Boolean.FALSE;
            case 16:
                // Scheme truth: only Boolean.FALSE counts as false, so any other object here, a
                // non-Boolean included, is passed as true.
                $main.dispatchGenericEvent(cast(Component.class, arg1, moduleMethod, 1), cast(String.class, arg2, moduleMethod, 2),
                        arg3 != Boolean.FALSE, cast(Object[].class, arg4, moduleMethod, 4));
                return Values.empty;
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    @Override
    public Object applyN(ModuleMethod moduleMethod, Object[] args) throws Throwable {
        // Dragged carries six values (start, previous and current X and Y, in the Canvas order)
        // and no fixed-arity apply method is matched for it, so it arrives as an array; selector
        // 38 with any other count goes to ModuleBody.
        if (moduleMethod.selector == 38 && args.length == 6) {
            return $main.ロケット$Dragged(args[0], args[1], args[2], args[3], args[4], args[5]);
        }
        return super.applyN(moduleMethod, args);
    }

    /** The argument as the member's parameter type, else a WrongType naming the procedure. */
    private static <T> T cast(Class<T> type, Object arg, ModuleMethod moduleMethod, int argNo) {
        try {
            // Class.cast lets null through, so a null argument reaches the member as null.
            return type.cast(arg);
        } catch (ClassCastException e) {
            // The ClassCastException stays as the cause, and argNo is the 1-based position the
            // calling case passes, so the error names the right argument.
            throw new WrongType(e, moduleMethod.toString(), argNo, arg);
        }
    }
}
