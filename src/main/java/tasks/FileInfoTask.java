package tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import app.cleaner.HiccupHolder;
import app.layout.binding.ComfortableBinding;

import confine.scream.book.demonstrator.Hiccup;

import format.SizeFormatter;

import java.io.File;

/**
 * Hiccup's background look at its file: decodes the image and reads its size, then, on the main
 * thread, keeps the bitmap and the compress level (the JPEG quality BitmapSaver writes with) on
 * the screen and shows the size in cookies.
 */
public final class FileInfoTask implements Runnable {
    /** JPEG quality of a compressed photo. */
    public static final int LEVEL = 50;

    public final HiccupHolder holder;
    public final String filePath;

    public FileInfoTask(HiccupHolder holder, String filePath) {
        this.holder = holder;
        this.filePath = filePath;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final long length = new File(this.filePath).length();
        // null when the file is missing or not an image; the compress button then does nothing.
        final Bitmap bitmap = BitmapFactory.decodeFile(this.filePath);
        final Hiccup hiccup = this.holder.hiccup;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                hiccup.bitmap = bitmap;
                hiccup.level = LEVEL;
                ((ComfortableBinding) hiccup.getBinding()).cookies.setText(SizeFormatter.format(length));
            }
        });
    }
}
