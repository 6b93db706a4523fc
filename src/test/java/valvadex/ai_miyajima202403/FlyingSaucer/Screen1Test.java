/*
 * Drives Screen1 as a Robolectric activity: launch() builds and starts a fresh screen before each
 * test, and the helpers feed it synthetic touches, advance the main looper's clock and read the
 * sounds logged under the tag "Sound". Views are found by position: the form's column holds the
 * canvas, then the label row, then the button row. Timing checks rest on the numbers the screen
 * produces, for example the rocket rising 20 pixels per 100 ms, so a 700 ms flight from Y 240 ends
 * at Y 100. Components are reached through Screen1's public fields.
 */
package valvadex.ai_miyajima202403.FlyingSaucer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.youngandroid.runtime;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

/** The game as a player runs it: Screen1 launched, the canvas touched, the button clicked, time let pass. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * The status text expected at start and after each reset; it must equal the text Screen1 sets,
     * character for character.
     */
    private static final String START_TEXT = "ロケットを指で左右に動かして指を話すと発射できます";
    private ActivityController<Screen1> controller;
    private Screen1 screen;

    @Before
    public void launch() {
        // Frames are drawn at once and leave the clock alone, so only idle() moves time.
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        // setup() takes the activity through create, start and resume, so onCreate, $define and
        // the Initialize event have run before any test body; timer ticks are only posted until
        // idle() runs them.
        controller = Robolectric.buildActivity(Screen1.class).setup();
        screen = controller.get();
    }

    private ViewGroup column() {
        // The form's LinearLayout is the first child of the content view, and its children come in
        // the order $define added them.
        return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void idle(long millis) {
        // Runs every task that falls due within the span while moving the clock, so idle(1000)
        // runs a clock tick posted 1000 ms ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Coordinates are relative to the view the event is dispatched to; the event is recycled
        // only after dispatch has finished with it.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger that goes down at the first point, moves through the others and lifts at the last. */
    private void stroke(View canvas, float... points) {
        // Points must come in x, y pairs; with only one pair this is a tap, a down and an up at
        // the same place with no move between.
        touch(canvas, MotionEvent.ACTION_DOWN, points[0], points[1]);
        for (int i = 2; i < points.length; i += 2) {
            touch(canvas, MotionEvent.ACTION_MOVE, points[i], points[i + 1]);
        }
        touch(canvas, MotionEvent.ACTION_UP, points[points.length - 2], points[points.length - 1]);
    }

    private void tapRocket() {
        ImageSprite rocket = screen.ロケット;
        // Touches the canvas 10 right of and 20 below the sprite's X, Y, a point the tests expect
        // to lie within the rocket, so the lift raises Touched on it.
        stroke(column().getChildAt(0), (float) rocket.X() + 10, (float) rocket.Y() + 20);
    }

    private static List<String> sounds() {
        // Each logged message is one played sound, such as "Play launcher7.mp3", in the order
        // played.
        List<String> played = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Sound")) {
            played.add(item.msg);
        }
        return played;
    }

    /** Stops the saucer where the rising rocket (X 100 to 120) meets it at Y 100. */
    private void parkSaucerAbove() {
        screen.円盤.Speed(0);
        screen.円盤.X(80);
        screen.円盤.Y(100);
    }

    @Test
    public void startOpensTheScreen() throws Exception {
        assertEquals("空飛ぶ円盤撃退", screen.getTitle().toString());
        assertTrue(screen.getActionBar().isShowing());
        int components = 0;
        // getFields includes inherited public fields; each one typed in the runtime package must
        // already hold a component, and there must be 17.
        for (java.lang.reflect.Field field : Screen1.class.getFields()) {
            if (field.getType().getName().startsWith("com.google.appinventor.components.runtime.")) {
                assertNotNull(field.getName(), field.get(screen));
                components++;
            }
        }
        assertEquals(17, components);
        ViewGroup column = column();
        assertEquals(3, column.getChildCount());
        assertEquals(3, ((ViewGroup) column.getChildAt(0)).getChildCount());
        ViewGroup labels = (ViewGroup) column.getChildAt(1);
        String[] texts = {"得点", "0", "残り時間", "30秒", START_TEXT};
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], ((TextView) labels.getChildAt(i)).getText().toString());
        }
        assertEquals("リスタート", ((TextView) ((ViewGroup) column.getChildAt(2)).getChildAt(0)).getText().toString());
        // The canvas height is 80 percent of the column's, computed with integer division as in
        // the sizing stub: a column 470 high gives 376.
        assertEquals(320, column.getChildAt(0).getWidth());
        assertEquals(column.getHeight() * 80 / 100, column.getChildAt(0).getHeight());
        idle(500);
        assertEquals(100, screen.ロケット.X(), 0);
        assertEquals(240, screen.ロケット.Y(), 0);
        assertTrue(screen.ロケット.Visible());
        assertTrue(screen.円盤.Visible());
        assertFalse(screen.爆発.Visible());
    }

    @Test
    public void draggingAimsTheRocketAndTouchesElsewhereDoNothing() {
        View canvas = column().getChildAt(0);
        // The finger goes down at (110, 260), on the rocket, so each move raises Dragged on it; X
        // follows the finger to 200 while Y stays 240.
        touch(canvas, MotionEvent.ACTION_DOWN, 110, 260);
        touch(canvas, MotionEvent.ACTION_MOVE, 150, 250);
        touch(canvas, MotionEvent.ACTION_MOVE, 200, 255);
        assertEquals(200, screen.ロケット.X(), 0);
        assertEquals(240, screen.ロケット.Y(), 0);
        // Dragged past the right edge, the rocket stops at it and no shot ends.
        touch(canvas, MotionEvent.ACTION_MOVE, 310, 255);
        idle(150);
        assertEquals(300, screen.ロケット.X(), 0);
        // No lift has happened, so no Touched and no launch sound.
        assertTrue(sounds().isEmpty());

        // This down starts a new stroke, which drops the unfinished drag without a Touched; (300,
        // 350) lies below the rocket, so the stroke reaches no sprite.
        stroke(canvas, 300, 350, 250, 340);
        screen.ロケット.X(100);
        // With the rocket moved back to X 100, a stroke from (60, 260) starts left of it and
        // touches nothing either, so the rocket stays at rest with heading 0.
        stroke(canvas, 60, 260, 20, 200);
        idle(200);
        assertEquals(100, screen.ロケット.X(), 0);
        assertEquals(240, screen.ロケット.Y(), 0);
        assertEquals(0, screen.ロケット.Heading(), 0);
    }

    @Test
    public void lettingGoFiresTheRocket() {
        tapRocket();
        // Heading 90 points the rocket up, and the lift plays the launch sound once.
        assertEquals(90, screen.ロケット.Heading(), 0);
        assertEquals(List.of("Play launcher7.mp3"), sounds());
        idle(100);
        // 20 pixels per 100 ms: Y 240 becomes 220 after 100 ms and 180 after 300 ms, with X
        // unchanged.
        assertEquals(220, screen.ロケット.Y(), 0);
        idle(200);
        assertEquals(180, screen.ロケット.Y(), 0);
        assertEquals(100, screen.ロケット.X(), 0);
    }

    @Test
    public void hitsScoreAndShowTheExplosion() {
        parkSaucerAbove();
        tapRocket();
        // In 700 ms the rocket rises 140 pixels, from Y 240 to the parked saucer at Y 100.
        idle(700);
        assertEquals("1", screen.得点.Text());
        assertFalse(screen.ロケット.Visible());
        assertFalse(screen.円盤.Visible());
        assertTrue(screen.爆発.Visible());
        // The explosion is placed where the saucer was hit, at (80, 100).
        assertEquals(80, screen.爆発.X(), 0);
        assertEquals(100, screen.爆発.Y(), 0);
        assertTrue(sounds().contains("Play small_explosion1.mp3"));

        // The hidden rocket flies on to the top edge, which resets the shot without the miss sound.
        idle(600);
        assertTrue(screen.ロケット.Visible());
        assertEquals(240, screen.ロケット.Y(), 0);
        assertFalse(screen.爆発.Visible());
        assertFalse(sounds().contains("Play failure.mp3"));

        // The reset moved the saucer away, so it is parked again before the second shot.
        parkSaucerAbove();
        tapRocket();
        idle(700);
        assertEquals("2", screen.得点.Text());
    }

    @Test
    public void missesResetTheShot() {
        View canvas = column().getChildAt(0);
        screen.円盤.Speed(0);
        screen.円盤.X(250);
        // This stroke drags the rocket toward the stopped saucer's side, and its lift also raises
        // Touched on the rocket; the status is cleared afterwards so only the reset can restore
        // START_TEXT.
        stroke(canvas, 110, 260, 200, 260);
        screen.ステータス.Text("");
        tapRocket();
        idle(1200);
        // At 20 pixels per 100 ms the rocket needs 1200 ms to go from Y 240 to 0, and the miss is
        // only reported on the next step, at 1300 ms.
        assertEquals(0, screen.ロケット.Y(), 0);
        assertFalse(sounds().contains("Play failure.mp3"));
        idle(100);
        assertTrue(sounds().contains("Play failure.mp3"));
        assertEquals(100, screen.ロケット.X(), 0);
        assertEquals(240, screen.ロケット.Y(), 0);
        assertEquals(0, screen.円盤.X(), 0);
        assertTrue(screen.円盤.Visible());
        assertFalse(screen.爆発.Visible());
        assertEquals(START_TEXT, screen.ステータス.Text());
        // After the reset the rocket is at rest: 300 ms later Y is still 240.
        idle(300);
        assertEquals(240, screen.ロケット.Y(), 0);
    }

    @Test
    public void theSaucerFliesAndTurnsAtEdges() {
        // The saucer moves only to the right at first; after 110 ms in all it is at X 20 on the
        // top row.
        idle(10);
        assertEquals(0, screen.円盤.X(), 0);
        assertEquals(360, screen.円盤.Heading(), 0);
        idle(100);
        assertEquals(20, screen.円盤.X(), 0);
        assertEquals(0, screen.円盤.Y(), 0);

        screen.円盤.X(255);
        idle(30);
        // Moving right from X 255, it stops at the edge at X 260 and its heading gains 180, from
        // 360 to 540; the next step takes it back, to 258.
        assertEquals(260, screen.円盤.X(), 0);
        assertEquals(540, screen.円盤.Heading(), 0);
        idle(10);
        assertEquals(258, screen.円盤.X(), 0);
    }

    @Test
    public void theClockCountsDownToGameOver() {
        screen.円盤.Interval(0);
        for (String remaining : new String[] {"29秒", "28秒"}) {
            // Each tick sets the heading to 0 or 180 whatever it was, so it is forced to 45 before
            // each second.
            screen.円盤.Heading(45);
            idle(1000);
            assertEquals(remaining, screen.残り時間.Text());
            double heading = screen.円盤.Heading();
            assertTrue("heading " + heading, heading == 0 || heading == 180);
        }
        idle(27000);
        assertEquals("1秒", screen.残り時間.Text());
        assertTrue(screen.ロケット.Visible());
        // The 30th tick reaches 0 seconds, ends the game, hides the rocket and plays only the
        // game-over sound; later ticks leave the count at 0.
        idle(1000);
        assertEquals("0秒", screen.残り時間.Text());
        assertEquals("ゲームオーバー。リスタートで再開できます。", screen.ステータス.Text());
        assertFalse(screen.ロケット.Visible());
        assertEquals(List.of("Play over.mp3"), sounds());
        idle(3000);
        assertEquals("0秒", screen.残り時間.Text());
    }

    @Test
    public void turningTheDeviceKeepsTheGame() {
        parkSaucerAbove();
        tapRocket();
        idle(2000);
        Configuration landscape = new Configuration(screen.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // The same activity is kept, not recreated, so the score from the hit at 700 ms and the
        // count after two ticks survive the turn.
        assertSame(screen, controller.get());
        assertEquals("1", screen.得点.Text());
        assertEquals("28秒", screen.残り時間.Text());
        idle(1000);
        assertEquals("27秒", screen.残り時間.Text());
    }

    @Test
    public void aClosedScreenStopsItsClockAndSprites() {
        idle(100);
        controller.pause().stop().destroy();
        double saucerX = screen.円盤.X();
        // Both screens share the main looper: after 1000 ms the new one has ticked to 29 while the
        // destroyed one's saucer has not moved.
        Screen1 reopened = Robolectric.buildActivity(Screen1.class).setup().get();
        idle(1000);
        assertEquals("29秒", reopened.残り時間.Text());
        assertEquals(saucerX, screen.円盤.X(), 0);
    }

    @Test
    public void restartStartsANewGame() {
        screen.円盤.Interval(0);
        idle(30000);
        screen.得点.Text("3");
        screen.円盤.X(200);
        View button = ((ViewGroup) column().getChildAt(2)).getChildAt(0);
        int[] where = new int[2];
        button.getLocationInWindow(where);
        float x = where[0] + button.getWidth() / 2f;
        float y = where[1] + button.getHeight() / 2f;
        // The touch goes through the window's view tree to the button; Android posts the click on
        // lift, so idle(0) must run before the checks.
        touch(screen.getWindow().getDecorView(), MotionEvent.ACTION_DOWN, x, y);
        touch(screen.getWindow().getDecorView(), MotionEvent.ACTION_UP, x, y);
        idle(0);
        assertEquals("30秒", screen.残り時間.Text());
        assertEquals("0", screen.得点.Text());
        assertEquals(START_TEXT, screen.ステータス.Text());
        assertTrue(screen.ロケット.Visible());
        assertEquals(0, screen.円盤.X(), 0);
        idle(1000);
        assertEquals("29秒", screen.残り時間.Text());
    }

    @Test
    public void aFailingHandlerShowsTheErrorAlert() {
        // A score that is not a number makes the hit's addition fail, and that error is shown as
        // an alert whose End Application button finishes the screen.
        screen.得点.Text("abc");
        parkSaucerAbove();
        tapRocket();
        idle(700);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(alert);
        assertEquals("Bad arguments to +", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains("abc"));
        assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle(0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eventsOfANameNoLongerBoundAreUnregistered() {
        Environment bound = screen.form$Mnenvironment;
        // While an empty environment is in place the first tap finds no bound handler; after the
        // bound environment is restored, the second tap does nothing, since the event is no longer
        // registered.
        screen.form$Mnenvironment = Environment.make("Screen1");
        tapRocket();
        screen.form$Mnenvironment = bound;
        tapRocket();
        assertEquals(0, screen.ロケット.Heading(), 0);
        assertTrue(sounds().isEmpty());
    }

    @Test
    public void theFrameCastsArgumentsAndReportsWhatItCannotRun() throws Throwable {
        assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("ロケット"));
        assertThrows(IllegalArgumentException.class, () -> screen.$define.module.apply1(screen.$define, "extra"));
        // readResolve gives the interned symbol, the same object the form environment is keyed
        // with, so the lookups find the rocket.
        SimpleSymbol rocket = (SimpleSymbol) new SimpleSymbol("ロケット").readResolve();
        assertEquals(screen.ロケット, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(rocket));
        assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(rocket));
    }

    @Test
    public void aLiveSessionAppliesTheModuleBodyToTheCurrentForm() {
        Canvas canvas = screen.キャンバス1;
        screen.setTitle("");
        // The REPL flag makes run() apply the module body to this live form, so a new set of
        // components is added after the first three and the new canvas, at position 3, handles the
        // stroke.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            screen.run();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        assertEquals("空飛ぶ円盤撃退", screen.getTitle().toString());
        assertNotSame(canvas, screen.キャンバス1);
        assertEquals("秒", screen.残り時間.Text());
        assertEquals("30", screen.global$Mnvar$Mnenvironment.get((SimpleSymbol) new SimpleSymbol("g$持ち秒数").readResolve()).toString());
        assertEquals(6, column().getChildCount());
        stroke(column().getChildAt(3), 110, 260);
        assertEquals(90, screen.ロケット.Heading(), 0);
        assertEquals(List.of("Play launcher7.mp3"), sounds());
    }
}
