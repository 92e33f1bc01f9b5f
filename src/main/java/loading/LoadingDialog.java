package loading;

import android.app.Activity;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

/**
 * The dialog shown while a full-screen ad is prepared: a spinner that cannot be cancelled.
 */
public final class LoadingDialog {
    private LoadingDialog() {
    }

    public static AlertDialog show(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(new ProgressBar(activity))
                .setCancelable(false)
                .create();
        dialog.show();
        return dialog;
    }
}
