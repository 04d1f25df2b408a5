/*
 * Plays one of twenty bundled raw audio clips, picked by Globals.selectedIndex, and lets the user
 * make it the ringtone, notification sound, alarm sound or a contact's ringtone. onCreate finds
 * the views and calls setupPlayer, which builds the Track list and starts the chosen clip.
 * setupPlayer then hands off to setupSeekBar, whose Handler-driven progressUpdater refreshes the
 * bar and time labels every 100 ms. onCompletion calls setupPlayer again, so the same clip loops.
 * The menu buttons check write-settings and storage or contacts permissions, then prepareAndApply
 * copies the clip to external storage and applySound registers it with MediaStore and the system
 * or contact settings. Requests that leave the screen return through onRequestPermissionsResult
 * and onActivityResult, keyed by the sound type, and those rerun the checks or the apply step.
 */
package callhistory.ringtonemaker;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

import unnamed.Globals;
import unnamed.TimeUtils;
import unnamed.Track;

public class PlayerActivity extends AppCompatActivity implements MediaPlayer.OnCompletionListener, View.OnClickListener {
    /**
     * Formats each clip's millisecond duration for its Track entry in setupPlayer.
     */
    DateFormat timeFormat;
    /**
     * Grows by 20 entries on every setupPlayer call and is indexed by Globals.selectedIndex, so
     * that index must be below 20 on the first call.
     */
    ArrayList<Track> tracks = new ArrayList<>();
    /**
     * Holds the last Track built in the loop, then the selected one; its name and raw id drive the
     * title, the copied file's name and every toast.
     */
    Track currentTrack;
    ImageView diskView, startView, pauseView;
    TextView startTimeView, endTimeView;
    SeekBar seekBar;
    /**
     * Replaced on each setupPlayer call; the seek bar, the play and pause buttons, onBackPressed
     * and onDestroy all act on whichever instance is current.
     */
    MediaPlayer mediaPlayer;

    /**
     * Formats the millisecond times shown in the two labels and turns a 0-100 bar position back
     * into milliseconds.
     */
    private TimeUtils timeFormatter;


    /**
     * Read by index in step with rawIds, so it needs at least 20 names or setupPlayer fails with
     * an index error.
     */
    String[] ringNames;
    TextView titleView;
    FloatingActionMenu actionMenu;
    FloatingActionButton ringButton, notiButton, alarmButton, contactButton;
    /**
     * Built on the first requestWriteSettings call and reused after that.
     */
    Intent writeSettingsIntent;
    /**
     * Set from the contact picker's result in onActivityResult; applySound reads it in the contact
     * case to find and update that contact.
     */
    private Uri contactUri;
    /**
     * This order fixes the track order, and Globals.selectedIndex counts positions in it.
     */
    int[] rawIds = {
            R.raw.a1, R.raw.a2, R.raw.a3, R.raw.a4, R.raw.a5, R.raw.a6, R.raw.a7, R.raw.a8, R.raw.a9, R.raw.a10
            , R.raw.a11, R.raw.a12, R.raw.a13, R.raw.a14, R.raw.a15, R.raw.a16, R.raw.a17, R.raw.a18, R.raw.a19, R.raw.a20
    };
    /**
     * Read with the same index as rawIds, so only the first 20 entries are ever used.
     */
    String[] backgrounds = {
            "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg",
            "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg",
            "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg",
            "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg",
            "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg",
            "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg",
            "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg",
            "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg",
            "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg",
            "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg",
            "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg",
            "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg",
            "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg",
            "bg1.jpg", "bg1.jpg", "bg1.jpg", "bg1.jpg",
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views below must be found before setupPlayer runs, because it writes to titleView,
        // seekBar and diskView.
        setContentView(R.layout.activity_player);

        timeFormatter = new TimeUtils();

        // Facebook interstitial ad
        if (Bolly_ring_Activity.showInterstitial) {
            // Within this class the flag is cleared only when an ad is dismissed, so after a
            // failed load the next opening of this screen tries again.
            showInterstitialAd();
        }

        // Loaded before setupPlayer, which reads one name for each raw id.
        ringNames = getResources().getStringArray(R.array.ring_names);

        // Minutes and seconds of a duration in milliseconds: 75000 ms shows as "01:15". UTC keeps
        // the zone's offset out of it.
        timeFormat = new SimpleDateFormat("mm:ss");
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // setupPlayer releases this instance straight away, so it never plays; it only keeps the
        // field non-null for that first release.
        mediaPlayer = new MediaPlayer();

        startTimeView = findViewById(R.id.gsong_start_time);
        endTimeView = findViewById(R.id.gsong_end_time);
        seekBar = findViewById(R.id.garbaseekbar);

        diskView = findViewById(R.id.disk1);

        startView = findViewById(R.id.gsong_start);
        startView.setOnClickListener(this);

        pauseView = findViewById(R.id.gsong_pause);
        pauseView.setOnClickListener(this);

        titleView = findViewById(R.id.title);

        actionMenu = findViewById(R.id.menu);

        ringButton = findViewById(R.id.menu_ring);
        ringButton.setOnClickListener(this);

        notiButton = findViewById(R.id.menu_noti);
        notiButton.setOnClickListener(this);

        alarmButton = findViewById(R.id.menu_alarm);
        alarmButton.setOnClickListener(this);

        contactButton = findViewById(R.id.menu_contact);
        contactButton.setOnClickListener(this);

        setupPlayer();
        // Clears the playing flag on every track, then marks the entry at Globals.selectedIndex
        // only if the player is actually running.
        if (currentTrack != null) {
            for (int i = 0; i < tracks.size(); i++) {
                Track track = tracks.get(i);
                track.setPlaying(false);
            }
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                Track track = tracks.get(Globals.selectedIndex);
                track.setPlaying(true);
            }
        }
    }

    /* Showing fb interstitial ad */
    private void showInterstitialAd() {
        // Instantiate an InterstitialAd object.
        final InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_2));
        // onAdLoaded shows the ad as soon as it arrives, so it can cover the player at any moment
        // after the screen opens.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("TAG", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("TAG", "Interstitial ad dismissed.");
                // Clearing the shared static flag stops onCreate from requesting another ad when
                // this screen is opened again.
                Bolly_ring_Activity.showInterstitial = false;
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("TAG", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("TAG", "Interstitial ad impression logged!");
            }
        });

        // Load a new interstitial ad.
        interstitialAd.loadAd();
    }

    //Updating seek bar with play track progress
    private Handler handler = new Handler();
    double duration=0,position=0;

    /**
     * The first tick runs 100 ms later. Each run reposts itself, so updates continue until
     * removeCallbacks(progressUpdater). A chain already running is removed first, so one runs.
     */
    private void startProgressUpdates() {
        handler.removeCallbacks(progressUpdater);
        handler.postDelayed(progressUpdater, 100);
    }
    /**
     * Each tick reads the live duration and position, so after a seek or a new player the labels
     * follow without extra wiring.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // Both values are in milliseconds.
            final long MAX = mediaPlayer.getDuration();
            final long CURR = mediaPlayer.getCurrentPosition();

            endTimeView.setText(timeFormatter.formatTime(MAX));
            startTimeView.setText(timeFormatter.formatTime(CURR));

            // Multiplying before dividing keeps the percentage exact in long arithmetic: 30000 ms
            // into a 120000 ms clip gives 3000000 / 120000 = 25.
            seekBar.setProgress((int) (CURR * 100 / MAX));

                // Reposting keeps the chain running until the Handler's callbacks are removed when
                // a drag starts or the screen is destroyed.
                handler.postDelayed(this,100);
        }
    };

    /**
     * Releases the previous player, rebuilds the track list, then starts the selected track. Each
     * player created in the loop is only used to read a duration and is released at once. Each
     * call appends another 20 entries, and the first 20 keep their positions, so
     * Globals.selectedIndex still picks the same track after onCompletion calls this again.
     */
    public void setupPlayer(){
            // The old player must be freed before the field is reused by the loop, or its native
            // resources stay held.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            for(int i = 0; i < rawIds.length; i++){
                // MediaPlayer.create returns a prepared player, which is what makes getDuration
                // valid on the next line.
                mediaPlayer = MediaPlayer.create(getApplicationContext(), rawIds[i]);
                // The ".mp3" suffix is what the later substring(length - 4) calls strip off, and
                // it is also the file name used on storage.
                currentTrack = new Track(ringNames[i]+".mp3", rawIds[i],
                        timeFormat.format(mediaPlayer.getDuration()), backgrounds[i]);
                tracks.add(currentTrack);
                // This player was only needed to read the duration
                mediaPlayer.release();
            }

            // Positions 0-19 hold the same clips after every rebuild, so an index in that range
            // picks the same track each time.
            currentTrack =  tracks.get(Globals.selectedIndex);

            // Drops the four characters of ".mp3": "song.mp3" becomes "song".
            String title = currentTrack.getName().substring(0, currentTrack.getName().length() - 4);
            titleView.setText(title);

            // This player is the one that plays; the players created in the loop above were only
            // used to read durations.
            mediaPlayer = MediaPlayer.create(getApplicationContext(), currentTrack.getRawId());

            mediaPlayer.start();

            //seek bar
            duration=mediaPlayer.getDuration();
            seekBar.setProgress(0);
            // A 0-100 scale makes bar progress a percentage of the clip, matching progressUpdater
            // and progressToPosition.
            seekBar.setMax(100);


            // The disk spins while audio plays; the pause button clears the animation.
            diskView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_around_center_point));

            // Each call makes a new MediaPlayer, so the completion listener and the update chain
            // have to be attached again every time.
            setupSeekBar();
    }

    private void setupSeekBar() {
        seekBar.setProgress(0);
        seekBar.setMax( 100);
        startProgressUpdates();
        // Without this listener the clip stops once and does not loop through onCompletion.
        mediaPlayer.setOnCompletionListener(this);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser skips the setProgress calls made by progressUpdater, which would
                // otherwise seek back to where playback already is.
                if (mediaPlayer != null && fromUser) {
                    // progress is a 0-100 share of the duration: 50 seeks to the middle.
                    mediaPlayer.seekTo(timeFormatter.progressToPosition(progress, mediaPlayer.getDuration()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Pausing the updates while dragging stops them from pulling the thumb back under
                // the user's finger.
                handler.removeCallbacks(progressUpdater);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Removing the callback before restarting keeps a single update chain. The bar
                // position is a 0-100 share of the duration in milliseconds.
                handler.removeCallbacks(progressUpdater);
                int durationInMilliseconds = mediaPlayer.getDuration();
                int playPositionInMilliseconds = timeFormatter.progressToPosition(seekBar.getProgress(), durationInMilliseconds);
                mediaPlayer.seekTo(playPositionInMilliseconds);
                // Restarts the 100 ms chain from the new position.
                startProgressUpdates();
            }
        });
    }

    /**
     * Rebuilds and restarts the same selected clip, so playback repeats until the user pauses or
     * leaves.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        setupPlayer();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.gsong_start: {
                // Resumes from the paused position, because pause does not reset the player.
                mediaPlayer.start();
                diskView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_around_center_point));

                duration= mediaPlayer.getDuration();
                position= mediaPlayer.getCurrentPosition();
                seekBar.setMax(100);

                // Swaps which of the two buttons is visible, so only the action that applies can
                // be tapped.
                startView.setVisibility(View.GONE);
                pauseView.setVisibility(View.VISIBLE);
                break;
            }

            case R.id.gsong_pause: {
                mediaPlayer.pause();
                diskView.clearAnimation();

                startView.setVisibility(View.VISIBLE);
                pauseView.setVisibility(View.GONE);
                break;
            }

            // From Android M on there are two gates: write-settings access first, whose result
            // comes back through onActivityResult with the type as request code, then storage
            // permission, which comes back through onRequestPermissionsResult. Below M neither is
            // asked for at run time.
            case R.id.menu_ring: {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.System.canWrite(this)) {
                        requestWriteSettings(RingtoneManager.TYPE_RINGTONE);
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                RingtoneManager.TYPE_RINGTONE);
                        return;
                    }
                }
                prepareAndApply(currentTrack.getName(), RingtoneManager.TYPE_RINGTONE, null, null);
                break;
            }

            // Same two gates as the ringtone case, keyed by TYPE_NOTIFICATION.
            case R.id.menu_noti: {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.System.canWrite(this)) {
                        requestWriteSettings(RingtoneManager.TYPE_NOTIFICATION);
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                RingtoneManager.TYPE_NOTIFICATION);
                        return;
                    }
                }
                prepareAndApply(currentTrack.getName(), RingtoneManager.TYPE_NOTIFICATION, null, null);
                break;
            }

            // Same two gates as the ringtone case, keyed by TYPE_ALARM.
            case R.id.menu_alarm: {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.System.canWrite(this)) {
                        requestWriteSettings(RingtoneManager.TYPE_ALARM);
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                RingtoneManager.TYPE_ALARM);
                        return;
                    }
                }
                prepareAndApply(currentTrack.getName(), RingtoneManager.TYPE_ALARM, null, null);
                break;
            }

            // Picking a contact needs READ_CONTACTS, and setting its ringtone WRITE_CONTACTS. The
            // chosen contact comes back in onActivityResult.
            case R.id.menu_contact: {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPermission(Manifest.permission.READ_CONTACTS, REQUEST_PICK_CONTACT);
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPermission(Manifest.permission.WRITE_CONTACTS, REQUEST_PICK_CONTACT);
                        return;
                    }
                }
                // The picker returns the chosen contact's URI in the result Intent's data.
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, REQUEST_PICK_CONTACT);
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes the screen; stopping playback here stops the audio right
        // away, and onDestroy releases the player later.
        mediaPlayer.stop();
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen ends the updates and frees the player.
        handler.removeCallbacks(progressUpdater);
        mediaPlayer.release();
        super.onDestroy();
    }

    /**
     * reqType comes back as the request code in onActivityResult, which tells it which sound to
     * apply after the user returns from the system screen.
     */
    void requestWriteSettings(int reqType) {
        if (writeSettingsIntent == null) {
            writeSettingsIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            // The package: URI opens the write-settings page for this app.
            writeSettingsIntent.setData(Uri.parse("package:" + getPackageName()));
        }
        startActivityForResult(writeSettingsIntent, reqType);
    }

    /**
     * Both branches send the same request, so the permission is asked for whether or not a
     * rationale would be shown.
     */
    void requestPermission(String perm, int reqType) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
            ActivityCompat.requestPermissions(this, new String[]{perm}, reqType);
            return;
        }
        ActivityCompat.requestPermissions(this, new String[]{perm}, reqType);
    }

    /**
     * The raw resource is copied to <external storage>/Bollywood/ringtone/<track name> only when
     * that file is absent. A file left by an earlier copy is reused as is. A failed copy is
     * deleted and nothing is applied.
     */
    void prepareAndApply(String filename, int type, String contactId, String contactName) {
        // A directory that already exists is left alone, and mkdirs creates any missing parents.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Bollywood/";
        File f = new File(path);
        if (!f.exists()) {
            f.mkdirs();
        }
        File ringf = new File(path + "/ringtone");
        if (!ringf.exists()) {
            ringf.mkdirs();
        }

        // Named after the track, for example song.mp3, so each clip maps to one file that later
        // calls reuse.
        File ringfile = new File(path + "/ringtone", currentTrack.getName());
        if (!ringfile.exists()) {
            try (InputStream in = getResources().openRawResource(currentTrack.getRawId());
                 FileOutputStream out = new FileOutputStream(ringfile)) {
                // Copies in 1024-byte chunks until read returns -1 at the end of the resource.
                byte[] buff = new byte[1024];
                int read = 0;
                try {
                    while ((read = in.read(buff)) > 0) {
                        out.write(buff, 0, read);
                    }
                    out.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Removing the partial file makes the next call copy again rather than reuse a
                    // truncated file.
                    ringfile.delete();
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
                ringfile.delete();
                return;
            }
        }
        // Names the same file as ringfile above.
        String finalpath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Bollywood/ringtone/" + currentTrack.getName();
        // The raw id, as a string, becomes the sound argument, which the contact case falls back
        // to when the contact row gives no id.
        applySound(finalpath, type, String.valueOf(currentTrack.getRawId()), contactName);
    }

    /**
     * Takes one of three paths. The ringtone case replaces the MediaStore row for this path. The
     * contact case writes the file path to the picked contact and returns. The other cases fall
     * through to the shared lookup-update-or-insert block, which then sets the system default for
     * the type.
     */
    private void applySound(String path, int type, String sound, String contactName) {
        File soundFile = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, soundFile.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
        switch (type) {
            case RingtoneManager.TYPE_RINGTONE:
            Log.e("ringtone_path", path);
                ContentValues values1 = new ContentValues();
                values1.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
                values1.put(MediaStore.MediaColumns.TITLE, soundFile.getName());
                values1.put(MediaStore.MediaColumns.SIZE, 215454);
                values1.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
                values1.put(MediaStore.Audio.Media.DURATION, 230);
                values1.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                values1.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                values1.put(MediaStore.Audio.Media.IS_ALARM, true);
                values1.put(MediaStore.Audio.Media.IS_MUSIC, true);

                Log.i("TAG", "the absolute path of the file is :" + soundFile.getAbsolutePath());
                Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
                // Deleting any earlier row for this path first keeps the insert below from adding
                // a second entry for the same file.
                getContentResolver().delete(
                        uri,
                        MediaStore.MediaColumns.DATA + "=" + "\""
                                + soundFile.getAbsolutePath() + "\"", null);

                Uri newUri1 = getContentResolver().insert(uri, values1);
                 System.out.println("uri=="+uri);
                Log.i("TAG", "the ringtone uri is :" + newUri1);

                RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(),
                        RingtoneManager.TYPE_RINGTONE, newUri1);
                Toast.makeText(getApplicationContext(), currentTrack.getName().substring(0,
                        currentTrack.getName().length() - 4) + getText(R.string.ringi_info_setringtoast), Toast.LENGTH_SHORT).show();

                // After this break the shared block below also runs: it finds the row just
                // inserted by its path, updates it with values, and sets the ringtone default
                // again to that row's URI.
                break;
            case RingtoneManager.TYPE_NOTIFICATION:
                // Only the flag goes into values here; the shared block below stores it and sets
                // the notification default.
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                Toast.makeText(getApplicationContext(), currentTrack.getName().substring(0, currentTrack.getName().length() - 4) + getText(R.string.ringi_info_setnotifitoast), Toast.LENGTH_SHORT).show();
                break;
            case RingtoneManager.TYPE_ALARM:
                values.put(MediaStore.Audio.Media.IS_ALARM, true);
                Toast.makeText(getApplicationContext(), currentTrack.getName().substring(0, currentTrack.getName().length() - 4) + getText(R.string.ringi_info_setalarmtoast), Toast.LENGTH_SHORT).show();
                break;
            // Writes the file path into the contact's custom ringtone column; the row id comes
            // from the contact query, or from sound when the cursor is empty.
            case REQUEST_PICK_CONTACT:
                ContentValues v = new ContentValues();
                v.put(ContactsContract.CommonDataKinds.Phone.CUSTOM_RINGTONE, soundFile.getPath());
                Cursor c = getContentResolver().query(contactUri, null, null, null, null);
                String id = c.moveToFirst() ? c.getString(c.getColumnIndex(ContactsContract.Contacts._ID)) : sound;
                c.close();
                getContentResolver().update(contactUri, v, ContactsContract.Contacts._ID + " = " + id, null);
                Toast.makeText(getApplicationContext(), currentTrack.getName().substring(0, currentTrack.getName().length() - 4) + getText(R.string.ringi_info_setcontact_1), Toast.LENGTH_SHORT).show();
                // Returning here skips the MediaStore block below for this case.
                return;
            default:
                // Any other type is stored as a ringtone and then set as the default for that
                // type.
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                break;
        }

        // Looks up an existing row by file path: if found, it is updated in place and its URI is
        // rebuilt from the id, otherwise a new row is inserted.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
        if (getContentResolver() != null) {
            try {
                Uri newUri = null;
                Cursor cr = getContentResolver().query(uri, null, MediaStore.MediaColumns.DATA + "=?", new String[]{soundFile.getAbsolutePath()}, null);
                if (cr != null) {
                    if (cr.getCount() > 0) {
                        cr.moveToFirst();
                        String id = cr.getString(0);
                        try {
                            getContentResolver().update(uri, values, MediaStore.MediaColumns.DATA + "=?", new String[]{soundFile.getAbsolutePath()});
                        } catch (Exception ex) {
                            Log.e("exception", ex.getMessage());
                        }
                        // withAppendedId adds the id as the last path segment: id 42 gives the
                        // content URI ending in /42.
                        newUri = ContentUris.withAppendedId(uri, Long.valueOf(id));
                    } else {
                        newUri = getContentResolver().insert(uri, values);
                    }
                    cr.close();
                }

                // Nothing is applied when no cursor came back or the insert failed.
                if (newUri == null)
                    return;
                if (type == REQUEST_PICK_CONTACT) {
                    values.put(ContactsContract.CommonDataKinds.Phone.CUSTOM_RINGTONE, newUri.toString());
                    try {
                        getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, values, ContactsContract.CommonDataKinds.Phone._ID + " = " + sound, null);
                    } catch (Exception ex) {
                    }
                    Toast.makeText(getApplicationContext(), "successful assinged ringtone "
                            + currentTrack.getName().substring(0, currentTrack.getName().length() - 4) + " to " + contactName, Toast.LENGTH_LONG).show();
                } else {
                    // type is a RingtoneManager constant here, so it chooses which default
                    // (notification, alarm or ringtone) is replaced.
                    RingtoneManager.setActualDefaultRingtoneUri(this, type, newUri);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * TYPE_RINGTONE (1), TYPE_NOTIFICATION (2) and TYPE_ALARM (4) are also used as request codes;
     * 100 differs from all of them, so one code tells both the request and the sound type.
     */
    final static int REQUEST_PICK_CONTACT = 100;

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request asks for a single permission, so the first result decides; a denial or an
        // empty result shows the failure toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Storage permission was just granted for this type, so the sound is copied and
            // applied without asking again.
            if (requestCode == RingtoneManager.TYPE_RINGTONE) {
                prepareAndApply(currentTrack.getName(), RingtoneManager.TYPE_RINGTONE, null, null);
            } else if (requestCode == RingtoneManager.TYPE_NOTIFICATION) {
                prepareAndApply(currentTrack.getName(), RingtoneManager.TYPE_NOTIFICATION, null, null);
            } else if (requestCode == RingtoneManager.TYPE_ALARM) {
                prepareAndApply(currentTrack.getName(), RingtoneManager.TYPE_ALARM, null, null);
            } else if (requestCode == REQUEST_PICK_CONTACT) {
                // A contacts permission is now granted. The button's checks run again, so the
                // other one is asked for or the picker opens. Its result arrives in
                // onActivityResult under REQUEST_PICK_CONTACT.
                onClick(contactButton);
            }
        } else {
            Toast.makeText(this, "Authorization failed", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each case matches a request code used when leaving the screen: the contact picker, or
        // the write-settings screen for one of the three sound types.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PICK_CONTACT:
                // A cancelled picker returns no data, and nothing is changed.
                if (data == null)
                    break;
                contactUri = data.getData();
                // The projection order puts the name at column 0 and the id at column 1, as read
                // below.
                String[] projection = {ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts._ID};
                Cursor cursor = null;
                if (contactUri != null && getContentResolver() != null) {
                    try {
                        cursor = getContentResolver().query(contactUri, projection, null, null, null);
                    } catch (Exception ex) {
                    }
                    if (cursor != null && cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        String name = cursor.getString(0);
                        // Only the first matching row is used, and nothing happens when the query
                        // finds no row.
                        prepareAndApply(currentTrack.getName(), REQUEST_PICK_CONTACT, cursor.getString(1), name);
                    }
                    if (cursor != null)
                        cursor.close();
                }
                break;

            // resultCode is not read; canWrite decides whether access was granted, and if it was
            // not, nothing happens.
            case RingtoneManager.TYPE_RINGTONE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.System.canWrite(this)) {
                        // Write-settings access is only the first gate, so storage permission may
                        // still need asking, and its grant continues in
                        // onRequestPermissionsResult.
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, RingtoneManager.TYPE_RINGTONE);
                            return;
                        }
                        prepareAndApply(currentTrack.getName(), RingtoneManager.TYPE_RINGTONE, null, null);
                    }
                }
                break;

            // The same checks as the ringtone case, written as early exits.
            case RingtoneManager.TYPE_NOTIFICATION:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    break;
                }
                if (!Settings.System.canWrite(this)) {
                    break;
                }
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, RingtoneManager.TYPE_NOTIFICATION);
                    return;
                }
                prepareAndApply(currentTrack.getName(), RingtoneManager.TYPE_NOTIFICATION, null, null);
                break;

            // The same checks as the ringtone case, for the alarm sound.
            case RingtoneManager.TYPE_ALARM:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.System.canWrite(this)) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, RingtoneManager.TYPE_ALARM);
                            return;
                        }
                        prepareAndApply(currentTrack.getName(), RingtoneManager.TYPE_ALARM, null, null);
                    }
                }
                break;
        }
    }
}
