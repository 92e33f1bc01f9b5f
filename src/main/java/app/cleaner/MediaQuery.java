/*
 * queryMedia does all the cursor reading. queryUnselected wraps it and clears each row's selection
 * flag, and queryLargeImages fixes the image URI, the four-column projection and a size floor
 * before calling queryUnselected. A null cursor yields an empty list rather than an error.
 */
package app.cleaner;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import confine.scream.pole.Quota;

import java.util.ArrayList;
import java.util.List;

/**
 * MediaStore queries of the cleaners. Each row gives one Quota from the columns _display_name,
 * _data, _size and date_modified (seconds, kept as epoch milliseconds).
 */
public final class MediaQuery {
    public static List<Quota> queryMedia(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs) {
        ArrayList<Quota> quotas = new ArrayList<>();
        // No sort order is passed, so rows come back in the provider's default order.
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
        if (cursor == null) {
            return quotas;
        }
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the projection lacks any of
            // the four columns, so every caller's projection must name all of them; the finally
            // block still closes the cursor.
            int nameIndex = cursor.getColumnIndexOrThrow("_display_name");
            int pathIndex = cursor.getColumnIndexOrThrow("_data");
            int sizeIndex = cursor.getColumnIndexOrThrow("_size");
            int dateIndex = cursor.getColumnIndexOrThrow("date_modified");
            while (cursor.moveToNext()) {
                String name = cursor.getString(nameIndex);
                String path = cursor.getString(pathIndex);
                // A null name or path becomes the empty string, so a Quota never holds null there.
                Quota quota = new Quota(name == null ? "" : name, path == null ? "" : path, cursor.getLong(sizeIndex));
                // date_modified is in seconds, so a stored 1500 becomes 1500000 milliseconds.
                quota.setLastModified(cursor.getLong(dateIndex) * 1000);
                quotas.add(quota);
            }
        } finally {
            cursor.close();
        }
        return quotas;
    }

    /** The large-file screen's queries (Ticket): the same rows, each starting unselected. */
    public static List<Quota> queryUnselected(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs) {
        List<Quota> quotas = queryMedia(context, uri, projection, selection, selectionArgs);
        for (Quota quota : quotas) {
            quota.setSelected(false);
        }
        return quotas;
    }

    /** External images of at least minSize bytes, unselected. */
    public static List<Quota> queryLargeImages(Context context, long minSize) {
        String[] projection = {"_display_name", "_data", "_size", "date_modified"};
        // The size bound is inclusive and passed as text: with minSize 10485760, a file of exactly
        // 10485760 bytes is kept.
        return queryUnselected(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "_size>=?", new String[]{String.valueOf(minSize)});
    }
}
