package com.cymeria.screenrecorder.stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Stand-in for the device's media store, which Robolectric lacks: register it with
 * Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY). One in-memory
 * SQLite table holds every collection's items; query and insert take a collection Uri, update and
 * delete an item Uri (collection/id). Each write notifies observers of the Uri it touched.
 */
public final class MediaStoreProvider extends ContentProvider {
    private static final String TABLE = "media";

    private SQLiteDatabase database;

    @Override
    public boolean onCreate() {
        database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE " + TABLE + " (" + MediaStore.MediaColumns._ID + " INTEGER PRIMARY KEY, "
                + MediaStore.MediaColumns.DISPLAY_NAME + " TEXT, " + MediaStore.MediaColumns.MIME_TYPE + " TEXT, "
                + MediaStore.MediaColumns.RELATIVE_PATH + " TEXT, " + MediaStore.MediaColumns.DURATION + " INTEGER, "
                + MediaStore.MediaColumns.SIZE + " INTEGER, " + MediaStore.MediaColumns.DATE_MODIFIED + " INTEGER, "
                + MediaStore.MediaColumns.IS_PENDING + " INTEGER DEFAULT 0)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return database.query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri item = ContentUris.withAppendedId(uri, database.insert(TABLE, null, stamped(values)));
        notifyChange(item);
        return item;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = database.update(TABLE, stamped(values), MediaStore.MediaColumns._ID + " = ?", itemId(uri));
        notifyChange(uri);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = database.delete(TABLE, MediaStore.MediaColumns._ID + " = ?", itemId(uri));
        notifyChange(uri);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** A copy of values with DATE_MODIFIED set to now, in seconds, when it is not given. */
    private static ContentValues stamped(ContentValues values) {
        ContentValues copy = new ContentValues(values);
        if (!copy.containsKey(MediaStore.MediaColumns.DATE_MODIFIED)) {
            copy.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        }
        return copy;
    }

    private static String[] itemId(Uri uri) {
        return new String[] {String.valueOf(ContentUris.parseId(uri))};
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }
}
