/*
 * Robolectric tests of Main started from its own launch intent: it either forwards a PLAY intent
 * to an external activity and finishes, or stays open showing a hint when that activity cannot be
 * started.
 */
package ru.renvoza.exstub;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private final Application app = RuntimeEnvironment.getApplication();

    // As the home screen starts it.
    private Main launch() {
        Intent home = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create through resume, so Main's forwarding has already happened when get()
        // returns.
        return Robolectric.buildActivity(Main.class, home).setup().get();
    }

    @Test
    public void handsGameToLauncher() {
        Main main = launch();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals("ru.renvoza.ex.PLAY", i.getAction());
        assertEquals("ru.brasanex.launcher/.ExActivity", i.getComponent().flattenToShortString());
        assertEquals("PLACEHOLDER", i.getStringExtra("game"));
        // Equality means NEW_TASK is the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, i.getFlags());
        assertTrue(main.isFinishing());
    }

    @Test
    public void showsHintWithoutLauncher() {
        // Makes unresolvable starts throw instead of being recorded, so Main takes its fallback
        // path.
        shadowOf(app).checkActivities(true);
        Main main = launch();
        // The content view must itself be the TextView.
        TextView hint = (TextView) shadowOf(main).getContentView();
        assertTrue(hint.getText().toString().contains("BrasanexX"));
        assertFalse(main.isFinishing());
    }
}
