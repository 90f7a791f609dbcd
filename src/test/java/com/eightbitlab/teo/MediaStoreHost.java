/*
 * Serves MediaStore.AUTHORITY in tests from memory. insert hands out ids 1, 2, 3 in order and
 * keeps a copy of the columns, and openFile reads and writes a cache file named after the id.
 * query, update, getType and delete all look the entry up by the id at the end of the Uri. A test
 * calls install before the app saves, then reads back with entry and the content resolver, as
 * SavePhotoTest does.
 */
package com.eightbitlab.teo;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;

/**
 * The device's MediaStore, which Robolectric does not have: the host keeps each entry's columns,
 * and its file in a folder of its own.
 */
public class MediaStoreHost extends ContentProvider {
    /**
     * Column sets keyed by id, guarded by this object's lock in the synchronized methods.
     */
    private final Map<Long, ContentValues> entries = new HashMap<>();
    /**
     * Last id handed out; it starts at 0, so the first insert gets 1.
     */
    private long lastId;

    static MediaStoreHost install() {
        // Registers a new instance under the MediaStore authority so the app's ContentResolver
        // calls land here.
        return Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY);
    }

    /** The entry's columns, or null when there is no such entry. */
    synchronized ContentValues entry(Uri uri) {
        return entries.get(ContentUris.parseId(uri));
    }

    File file(Uri uri) {
        // Files are kept apart from the entries map, and mkdirs on every call is harmless once the
        // folder exists.
        File folder = new File(getContext().getCacheDir(), "media-store");
        folder.mkdirs();
        return new File(folder, String.valueOf(ContentUris.parseId(uri)));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        // Copies values so later changes by the caller don't reach the stored entry. The
        // pre-increment makes the returned Uri end in the new id: the first insert on
        // EXTERNAL_CONTENT_URI ends in /1.
        entries.put(++lastId, new ContentValues(values));
        return ContentUris.withAppendedId(uri, lastId);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // A Uri never inserted is refused before any file is opened or created.
        if (entry(uri) == null) {
            throw new FileNotFoundException(uri.toString());
        }
        // parseMode turns the resolver's mode string, such as "r" or "w", into open flags.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues entry = entries.get(ContentUris.parseId(uri));
        if (entry == null) {
            return 0;
        }
        // Merges the columns, overwriting same-named ones, and reports one row changed.
        entry.putAll(values);
        return 1;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        // The file is deleted even when no entry exists; the returned count comes only from the
        // map.
        file(uri).delete();
        return entries.remove(ContentUris.parseId(uri)) == null ? 0 : 1;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        ContentValues entry = entries.get(ContentUris.parseId(uri));
        // Without a projection, only id, display name and size are returned.
        String[] columns = projection != null ? projection : new String[] {MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE};
        MatrixCursor cursor = new MatrixCursor(columns);
        if (entry != null) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // _ID comes from the Uri because insert does not store it in the values. Other
                // columns come from the entry and are null when absent.
                row[i] = MediaStore.MediaColumns._ID.equals(columns[i]) ? ContentUris.parseId(uri) : entry.get(columns[i]);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public synchronized String getType(Uri uri) {
        ContentValues entry = entries.get(ContentUris.parseId(uri));
        // Returns null for unknown ids and for entries that never set MIME_TYPE.
        return entry == null ? null : entry.getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }
}
