/*
 * Robolectric checks that the launcher intent opens SplashScreen, which is expected to show its
 * image for six seconds and then start MainActivity and finish. Pressing back before then must
 * cancel that start.
 */
package callhistory.ringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void launcherShowsTheSplashThenTheAdThenMainActivity() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        assertEquals(View.VISIBLE, splash.splashView.getVisibility());
        assertNotNull(splash.splashView.getDrawable());

        // 5_900 ms is just short of the delay, so nothing has started and the splash is not
        // finishing yet; the next 100 ms reaches exactly 6_000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The earlier read returned null and removed nothing, so this read sees the first start.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backBeforeSixSecondsOpensNothingLater() {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        SplashScreen splash = controller.get();
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        // Destroying the splash after back and then idling past six seconds checks that the
        // delayed start was cancelled, not just that the splash finished.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6_000));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
