/*
 * Fake MediaStore provider whose row ids are list indexes. insert copies the values into a new
 * row, points its DATA column at cache file n and returns the URI ending in n. query and update
 * find the row by that trailing id, and openFile creates and opens the same file. A test reads the
 * written bytes through file(n).
 */
package support;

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
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The OS's part of MediaStore for tests: rows kept in memory, each with a file for its bytes.
 * inserted keeps each row as it was inserted, rows as it is now; an update swaps in a new copy, so
 * a test reading a row on another thread never sees it half written.
 */
public final class MediaStoreProvider extends ContentProvider {
    public final List<ContentValues> inserted = new CopyOnWriteArrayList<>();
    public final List<ContentValues> rows = new CopyOnWriteArrayList<>();
    /**
     * When set, insert stores nothing and returns null, so the caller sees a failed insert.
     */
    public boolean refuseInserts;

    public File file(int row) {
        return new File(getContext().getCacheDir(), "media-" + row);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (refuseInserts) {
            return null;
        }
        ContentValues row = new ContentValues(values);
        // The file is named after the index the row is about to get, so file(n) always belongs to
        // row n.
        row.put(MediaStore.MediaColumns.DATA, file(rows.size()).getPath());
        inserted.add(new ContentValues(row));
        rows.add(row);
        // For example, the first insert becomes row 0 and gets back the given URI with /0
        // appended.
        return ContentUris.withAppendedId(uri, rows.size() - 1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Selection, arguments and sort order are ignored. An id past the end of rows throws
        // IndexOutOfBoundsException.
        ContentValues row = rows.get((int) ContentUris.parseId(uri));
        MatrixCursor cursor = new MatrixCursor(projection);
        Object[] values = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            // A projected column the row lacks comes back as null.
            values[i] = row.get(projection[i]);
        }
        cursor.addRow(values);
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        int id = (int) ContentUris.parseId(uri);
        ContentValues row = new ContentValues(rows.get(id));
        // putAll replaces only the keys given. Setting IS_PENDING to 0 therefore keeps the name,
        // type and DATA already stored.
        row.putAll(values);
        rows.set(id, row);
        return 1;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = file((int) ContentUris.parseId(uri));
        try {
            // Creating the file first lets even a read-only open succeed for a row whose bytes
            // were never written.
            file.createNewFile();
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
