/*
 * Robolectric checks of the player on the third track, index 2, which lasts 30 s through
 * Phone.registerTracks. The tests cover controls and progress, restarting at the end, release on
 * leaving, the first-visit interstitial and seeking with the bar. Time only moves when the main
 * looper's clock is advanced, and the player is measured only through its views and its
 * MediaPlayer.
 */
package callhistory.ringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import unnamed.Globals;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    private ActivityController<PlayerActivity> controller;
    private PlayerActivity player;

    @Before
    public void openThirdTrack() {
        Phone.registerTracks(RuntimeEnvironment.getApplication());
        // The flag is static and carries over between tests, so it is reset here so that the ad
        // test sees a first visit.
        Bolly_ring_Activity.showInterstitial = true;
        Globals.selectedIndex = 2;
        controller = Robolectric.buildActivity(PlayerActivity.class).setup();
        player = controller.get();
    }

    private static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int seconds(TextView time) {
        // Parses the mm:ss text back into seconds; for example, 01:15 gives 75.
        String[] parts = time.getText().toString().split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /** Counts the updater's ticks from now on: each one sets the elapsed time. */
    private int[] ticks() {
        int[] ticks = {0};
        // The watcher sees only text set after this call, so ticks that came before it are not
        // counted.
        player.startTimeView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ticks[0]++;
            }
        });
        return ticks;
    }

    private static long adsShown() {
        // Ads are counted through Robolectric's captured log, as lines under tag TAG with exactly
        // this message.
        return ShadowLog.getLogsForTag("TAG").stream()
                .filter(log -> log.msg.equals("Interstitial ad displayed.")).count();
    }

    @Test
    public void playsTheSelectedTrackWithTimesBarDiskAndControls() {
        assertEquals("Ringtone 3", player.titleView.getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(View.GONE, player.startView.getVisibility());
        assertEquals(View.VISIBLE, player.pauseView.getVisibility());
        assertNotNull(player.diskView.getAnimation());

        // Read twice, 3 s of the 30 s track apart.
        idle(100);
        // 3 s is a tenth of the 30 s track, so on the 0-100 bar the progress must rise by 10 and
        // the elapsed time by 3 s.
        int progress = player.seekBar.getProgress();
        int seconds = seconds(player.startTimeView);
        idle(3_000);
        assertEquals("00:30", player.endTimeView.getText().toString());
        assertEquals(seconds + 3, seconds(player.startTimeView));
        assertEquals(100, player.seekBar.getMax());
        assertEquals(progress + 10, player.seekBar.getProgress());
        progress = player.seekBar.getProgress();

        player.pauseView.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        assertNull(player.diskView.getAnimation());
        assertEquals(View.VISIBLE, player.startView.getVisibility());
        assertEquals(View.GONE, player.pauseView.getVisibility());
        // While the player is paused, 3 s of idle time must leave the bar where it was.
        idle(3_000);
        assertEquals(progress, player.seekBar.getProgress());

        player.startView.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        assertNotNull(player.diskView.getAnimation());
        assertEquals(View.GONE, player.startView.getVisibility());
        assertEquals(View.VISIBLE, player.pauseView.getVisibility());
        assertEquals(100, player.seekBar.getMax());
    }

    @Test
    public void startsAgainAtTheEndWithOnePlayerAndOneUpdater() {
        MediaPlayer first = player.mediaPlayer;
        // Idling for the whole 30 s runs the track to its end, and the test expects a new
        // MediaPlayer with the old one released, in state END.
        idle(30_000);
        assertNotSame(first, player.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        int[] ticks = ticks();
        idle(1_000);
        // One updater: a tick each 100 ms at most.
        assertTrue(ticks[0] <= 10);
        assertTrue(player.mediaPlayer.isPlaying());
        // A position under 10_000 ms shows that playback restarted near the start instead of
        // staying at 30 s.
        assertTrue(player.mediaPlayer.getCurrentPosition() < 10_000);
        assertEquals("Ringtone 3", player.titleView.getText().toString());
    }

    @Test
    public void backStopsPlaybackAndLeavingFreesThePlayer() {
        player.onBackPressed();
        assertTrue(player.isFinishing());
        assertFalse(player.mediaPlayer.isPlaying());

        // Running the rest of the lifecycle must release the player and stop the updater, so no
        // tick is expected in the next second.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.mediaPlayer).getState());
        int[] ticks = ticks();
        idle(1_000);
        assertEquals(0, ticks[0]);
    }

    @Test
    public void adShowsOnTheFirstVisitOnly() {
        assertEquals(1, adsShown());
        assertFalse(Bolly_ring_Activity.showInterstitial);
        // A second player built while the flag is false must not log another ad.
        Robolectric.buildActivity(PlayerActivity.class).setup();
        assertEquals(1, adsShown());
    }

    @Test
    public void lettingGoOfTheBarSeeksToThatShareOfTheTrack() {
        SeekBar.OnSeekBarChangeListener listener = shadowOf(player.seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(player.seekBar);
        // setProgress called from code reports fromUser as false, so the touch start and stop are
        // passed to the listener by hand. 50 of 100 applied to 30_000 ms gives 15_000.
        player.seekBar.setProgress(50);
        listener.onStopTrackingTouch(player.seekBar);
        // idle(0) runs the work already posted to the main looper, so the seek is done before the
        // position is read.
        idle(0);
        assertEquals(15_000, player.mediaPlayer.getCurrentPosition());

        // Dragging moves playback on the same 0-100 scale.
        listener.onProgressChanged(player.seekBar, 20, true);
        idle(0);
        assertEquals(6_000, player.mediaPlayer.getCurrentPosition());
        // 6_000 ms is 20% of 30 s. One more second of play puts the position at 7_000 ms, which is
        // 23.3% of the track and shows on the bar as 23.
        idle(1_000);
        assertEquals(23, player.seekBar.getProgress());
    }
}
