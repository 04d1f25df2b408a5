/*
 * Robolectric checks of the player's four set-as buttons on the third track. Ringtone,
 * notification and alarm are expected to copy the raw track to external storage, add a MediaStore
 * row through Phone's provider and make that row the default for their type. The contact button is
 * expected to write the copied file's path to the contact that is picked. Each path is checked
 * through its permission steps (write-settings access then storage, or reading then writing
 * contacts) and through its toast.
 */
package callhistory.ringtonemaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import unnamed.Globals;

@RunWith(RobolectricTestRunner.class)
public class SetSoundTest {
    private Application app;
    private PlayerActivity player;
    private Phone.Provider mediaStore;

    @Before
    public void openThirdTrack() {
        app = RuntimeEnvironment.getApplication();
        Phone.registerTracks(app);
        mediaStore = Phone.mediaStore();
        // Set to false so the player opens without its first-visit interstitial.
        Bolly_ring_Activity.showInterstitial = false;
        Globals.selectedIndex = 2;
        player = Robolectric.buildActivity(PlayerActivity.class).setup().get();
    }

    /** Write-settings access, as the user sets it on the write-settings screen. */
    private void canWrite(boolean allowed) {
        // Settings.System.canWrite is backed by the WRITE_SETTINGS app-op, so setting that op's
        // mode for this uid and package grants or refuses access.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getOpPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private File copied() {
        // The path where the copy is expected: a folder under external storage, with a file named
        // after the track title plus .mp3.
        return new File(Environment.getExternalStorageDirectory(), "Bollywood/ringtone/Ringtone 3.mp3");
    }

    /** The copied file is the raw track, its MediaStore row exists, and the type's default is that row. */
    private void assertApplied(int type, String toast) throws Exception {
        File file = copied();
        try (InputStream raw = app.getResources().openRawResource(R.raw.a3)) {
            // Byte equality with raw resource a3 shows that the whole track was copied.
            assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(file.toPath()));
        }
        Cursor row = mediaStore.db.query("media", new String[]{"_id"}, "_data = ?",
                new String[]{file.getAbsolutePath()}, null, null, null);
        assertTrue(row.moveToFirst());
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(app, type);
        // The trailing id of the default URI must be the MediaStore row whose _data is the copied
        // file's path.
        assertEquals(row.getLong(0), ContentUris.parseId(uri));
        // Each set-as toast is the track title followed by a string for its type.
        assertEquals("Ringtone 3" + toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ringtoneAsksForWriteSettingsThenStorageThenApplies() throws Exception {
        canWrite(false);
        // Without write-settings access, the click must open the system write-settings screen
        // first.
        player.ringButton.performClick();
        ShadowActivity shadow = shadowOf(player);
        Intent writeSettings = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, writeSettings.getAction());

        // Back with write-settings access: storage is asked for; refusing it stops here.
        canWrite(true);
        shadow.receiveResult(writeSettings, Activity.RESULT_OK, null);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        player.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Authorization failed", ShadowToast.getTextOfLatestToast());
        assertTrue(!copied().exists());

        // A copy that fails applies nothing: here a file stands where the folder goes.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File folder = copied().getParentFile();
        folder.getParentFile().mkdirs();
        // createNewFile succeeding shows the path was free. With storage granted and write access
        // on, this file is the only thing in the way, so no toast and no default ringtone are
        // expected.
        assertTrue(folder.createNewFile());
        int toasts = ShadowToast.shownToastCount();
        player.ringButton.performClick();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));

        // Once that file is removed, the same click must succeed from start to finish.
        assertTrue(folder.delete());
        player.ringButton.performClick();
        assertApplied(RingtoneManager.TYPE_RINGTONE, app.getString(R.string.ringi_info_setringtoast));
    }

    @Test
    public void notificationSoundAndAlarmApplyWithTheirOwnTypes() throws Exception {
        canWrite(true);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        player.notiButton.performClick();
        assertApplied(RingtoneManager.TYPE_NOTIFICATION, app.getString(R.string.ringi_info_setnotifitoast));
        // Notification must not set the alarm default, and alarm must not set the ringtone
        // default, which shows each button uses its own type.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM));

        player.alarmButton.performClick();
        assertApplied(RingtoneManager.TYPE_ALARM, app.getString(R.string.ringi_info_setalarmtoast));
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void contactRingtoneAsksForContactsThenPicksAndSetsIt() {
        Phone.Provider contacts = Phone.contacts();
        ContentValues contact = new ContentValues();
        contact.put(ContactsContract.Contacts.DISPLAY_NAME, "Asha");
        // The row goes straight into the provider's contacts table, and its id is what the picker
        // result hands back later.
        long id = contacts.db.insert("contacts", null, contact);

        // Reading, then writing contacts is asked for, and only then the picker opens.
        player.contactButton.performClick();
        ShadowActivity shadow = shadowOf(player);
        for (String permission : new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}) {
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            assertArrayEquals(new String[]{permission}, request.requestedPermissions);
            Intent ask = shadow.getNextStartedActivity();
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
            shadowOf(app).grantPermissions(permission);
            // The grant comes back as the result of the permission request intent, with the names
            // and results extras that the activity reads the outcome from.
            shadow.receiveResult(ask, Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
        }
        Intent picker = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, picker.getData());

        // Leaving the picker without a choice changes nothing.
        player.onActivityResult(PlayerActivity.REQUEST_PICK_CONTACT, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getTextOfLatestToast());

        // The picker's result is the contacts content URI with the inserted row's _id appended.
        shadow.receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id)));
        Cursor row = contacts.db.query("contacts", new String[]{"custom_ringtone"}, null, null, null, null, null);
        assertTrue(row.moveToFirst());
        // custom_ringtone must hold the copied file's plain path, not a MediaStore URI.
        assertEquals(copied().getPath(), row.getString(0));
        assertEquals("Ringtone 3" + app.getString(R.string.ringi_info_setcontact_1), ShadowToast.getTextOfLatestToast());
    }
}
