package app.util;

import android.app.Dialog;

/**
 * Closes a dialog when run (posted after a bottom sheet's action).
 */
public final class DismissRunnable implements Runnable {
    public final Dialog dialog;
    public final int kind;

    public DismissRunnable(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
