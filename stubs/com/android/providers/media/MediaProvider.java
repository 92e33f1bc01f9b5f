package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.net.URLConnection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for Android's media provider (authority "media"), which Robolectric lacks. It indexes
 * the regular files under external storage into an in-memory SQLite table and answers query with
 * the caller's own projection, selection, arguments and order.
 *
 * Columns: _id, _data (path), _display_name, _size (bytes), mime_type and date_modified
 * (seconds). URIs: content://media/VOLUME/file (all files), .../images/media, .../video/media,
 * .../audio/media (files whose mime type starts with image/, video/, audio/). The index is
 * brought up to date at every query, so files made or deleted since (with or without a
 * MediaScannerConnection scan) are seen; a kept file keeps its _id. Read only: insert, update and
 * delete are not served.
 *
 * Register it for the "media" authority, e.g. Robolectric.setupContentProvider(MediaProvider.class, "media").
 */
public class MediaProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE NOT NULL,"
                + " _display_name TEXT, _size INTEGER, mime_type TEXT, date_modified INTEGER)");
        db.execSQL("CREATE VIEW images AS SELECT * FROM files WHERE mime_type LIKE 'image/%'");
        db.execSQL("CREATE VIEW video AS SELECT * FROM files WHERE mime_type LIKE 'video/%'");
        db.execSQL("CREATE VIEW audio AS SELECT * FROM files WHERE mime_type LIKE 'audio/%'");
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        scan();
        List<String> segments = uri.getPathSegments();
        String kind = segments.size() > 1 ? segments.get(1) : "file";
        String table = kind.equals("images") || kind.equals("video") || kind.equals("audio") ? kind : "files";
        return db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    /** Adds new files, updates changed ones and drops the rows of files that are gone. */
    private void scan() {
        Set<String> seen = new HashSet<>();
        db.beginTransaction();
        try {
            index(Environment.getExternalStorageDirectory(), seen);
            try (Cursor cursor = db.query("files", new String[]{"_data"}, null, null, null, null, null)) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (!seen.contains(path)) {
                        db.delete("files", "_data=?", new String[]{path});
                    }
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private void index(File dir, Set<String> seen) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                index(file, seen);
            } else if (file.isFile()) {
                String path = file.getAbsolutePath();
                seen.add(path);
                ContentValues values = new ContentValues();
                values.put("_display_name", file.getName());
                values.put("_size", file.length());
                values.put("mime_type", mimeType(file.getName()));
                values.put("date_modified", file.lastModified() / 1000);
                if (db.update("files", values, "_data=?", new String[]{path}) == 0) {
                    values.put("_data", path);
                    db.insert("files", null, values);
                }
            }
        }
    }

    private static String mimeType(String name) {
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type != null ? type : URLConnection.guessContentTypeFromName(name);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("media provider stand-in is read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("media provider stand-in is read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("media provider stand-in is read only");
    }
}
