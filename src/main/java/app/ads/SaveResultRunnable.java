/*
 * Main-thread half of BitmapSaver's result: code 0 sets listener.hiccup.saved to true, and any
 * other code only checks that the listener is not null.
 */
package app.ads;

import app.cleaner.HiccupHolder;

public final class SaveResultRunnable implements Runnable {
    public final HiccupHolder listener;
    public final int resultCode;

    public SaveResultRunnable(HiccupHolder listener, int resultCode) {
        this.resultCode = resultCode;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (resultCode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.hiccup.saved = true;
                return;
            default:
                // A failed save leaves the saved flag unchanged, so it keeps the value it had
                // before the save.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$listener");
                return;
        }
    }
}
