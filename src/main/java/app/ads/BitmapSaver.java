/*
 * Writes a bitmap as a JPEG file at a given path, asks the media scanner to index it, and reports
 * the outcome by posting a SaveResultRunnable to the main looper. The result code is 0 on success
 * and 1 on an IOException. Because the result is posted, the listener is updated on the main
 * thread whichever thread runs this Runnable.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;

import app.cleaner.HiccupHolder;

import confine.scream.book.demonstrator.Hiccup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapSaver implements Runnable {
    public final Bitmap bitmap;
    public final Context context;
    public final String filePath;
    public final HiccupHolder listener;
    /**
     * The JPEG quality is passed straight to Bitmap.compress, which takes a value from 0 to 100.
     */
    public final int quality;

    public BitmapSaver(int quality, Hiccup context, Bitmap bitmap, HiccupHolder listener, String filePath) {
        this.filePath = filePath;
        this.bitmap = bitmap;
        this.quality = quality;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void run() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filePath, "$filePath");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$listener");
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        // The stream also closes when compressing or flushing throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
            // The explicit close happens before the scan so that the scanner sees a complete file;
            // the try-with-resources then closes the stream again, which FileOutputStream allows.
            out.close();
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null, null);
            // Code 0 makes SaveResultRunnable set listener.hiccup.saved, while code 1 leaves that
            // flag unchanged.
            new Handler(Looper.getMainLooper()).post(new SaveResultRunnable(listener, 0));
        } catch (IOException e) {
            e.printStackTrace();
            new Handler(Looper.getMainLooper()).post(new SaveResultRunnable(listener, 1));
        }
    }
}
