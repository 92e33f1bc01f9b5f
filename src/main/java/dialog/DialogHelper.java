package dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The exit confirmation of the tool screens: a title, a text, and a confirm button that runs
 * onExit.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static void showExitDialog(Activity activity, String title, CharSequence content, Function0<Unit> onExit) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onExit.invoke())
                .show();
    }
}
