package callhistory.ringtonemaker;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * What the phone would hold and Robolectric lacks: media info for the raw tracks (track i lasts
 * (i + 1) * 10 s), and a MediaStore and a contacts provider over an in-memory SQLite table each.
 */
class Phone {

    static void registerTracks(Context context) {
        String[] names = context.getResources().getStringArray(R.array.ring_names);
        for (int i = 0; i < names.length; i++) {
            // Raw resources are named a1, a2 and so on, so list position i maps to a(i + 1). The
            // media info is keyed by this exact android.resource URI built from the numeric id, so
            // position 2 registers a3 with 30_000 ms.
            int rawId = context.getResources().getIdentifier("a" + (i + 1), "raw", context.getPackageName());
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + rawId),
                    new ShadowMediaPlayer.MediaInfo((i + 1) * 10_000, 0));
        }
    }

    static Provider mediaStore() {
        return Robolectric.buildContentProvider(Provider.class).create("media").get();
    }

    static Provider contacts() {
        return Robolectric.buildContentProvider(Provider.class).create("com.android.contacts").get();
    }

    /** Rows of one table; a URI that ends in a number names the row with that _id. */
    public static class Provider extends ContentProvider {
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path makes an in-memory database, so each provider that is built starts with
            // empty tables.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE media (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT, mime_type TEXT,"
                    + " _size INTEGER, duration INTEGER, is_ringtone INTEGER, is_notification INTEGER,"
                    + " is_alarm INTEGER, is_music INTEGER)");
            db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT, custom_ringtone TEXT)");
            return true;
        }

        private static String table(Uri uri) {
            // Any path segment equal to contacts selects the contacts table, and every other URI
            // goes to media whatever its authority.
            return uri.getPathSegments().contains("contacts") ? "contacts" : "media";
        }

        private static boolean isRow(Uri uri) {
            return uri.getLastPathSegment().matches("\\d+");
        }

        private static String where(Uri uri, String selection) {
            // For a row URI the _id test comes first and the caller's selection is wrapped in
            // parentheses so an OR inside it cannot escape the AND; for example, a URI ending in 5
            // with title = ? becomes _id = ? AND (title = ?).
            return !isRow(uri) ? selection : "_id = ?" + (selection == null ? "" : " AND (" + selection + ")");
        }

        private static String[] args(Uri uri, String[] args) {
            String[] id = {uri.getLastPathSegment()};
            // The id must be the first argument to match the _id placeholder that where puts
            // first, and a null args array yields only the id.
            return !isRow(uri) ? args : args == null ? id : DatabaseUtils.appendSelectionArgs(id, args);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return db.query(table(uri), projection, where(uri, selection), args(uri, args), null, null, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return table(uri).equals("media") ? "audio/mpeg" : null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // db.insert returns the new row id, or -1 on failure, and that id is appended to the
            // URI the caller gave.
            return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete(table(uri), where(uri, selection), args(uri, args));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update(table(uri), values, where(uri, selection), args(uri, args));
        }
    }
}
