/*
 * Robolectric checks of the main screen's two buttons and of the track list. A click on a list row
 * must record its position in Globals.selectedIndex and must open a player showing that track's
 * name and length.
 */
package callhistory.ringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Globals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainScreenOpensTheTrackListAndThePrivacyPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A click only records the started intent, and getNextStartedActivity removes the oldest
        // one, so each assertion reads the activity started by the click just before it.
        main.findViewById(R.id.ringtones).performClick();
        assertEquals(Bolly_ring_Activity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.privacy_policy).performClick();
        assertEquals(WebActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickingTheThirdNameOpensThePlayerOnTheThirdTrack() {
        Application app = RuntimeEnvironment.getApplication();
        // Without this the shadow MediaPlayer has no media info for the raw tracks; position 2
        // gets (2 + 1) * 10 s, which is the 30_000 checked below.
        Phone.registerTracks(app);
        Bolly_ring_Activity list = Robolectric.buildActivity(Bolly_ring_Activity.class).setup().get();
        ListView listView = list.findViewById(R.id.ring_list);
        String[] names = app.getResources().getStringArray(R.array.ring_names);
        assertEquals(20, names.length);
        assertEquals(20, listView.getAdapter().getCount());
        assertEquals(names[2], listView.getAdapter().getItem(2));

        shadowOf(listView).performItemClick(2);
        assertEquals(2, Globals.selectedIndex);
        Intent player = shadowOf(list).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // The intent from the list carries no extras, so the player can only learn which track to
        // play from Globals.selectedIndex.
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, player).setup().get();
        assertEquals(names[2], activity.titleView.getText().toString());
        assertEquals(30_000, activity.mediaPlayer.getDuration());
    }
}
