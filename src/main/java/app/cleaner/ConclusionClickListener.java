/*
 * Routes clicks on a Conclusion screen; one listener class serves two buttons, and kind chooses
 * between them. Kind 0 goes back. Any other kind starts a clean, but only when the screen is not
 * empty and has bytes to remove: it recolors the status bar, launches MediaScanTask on the IO
 * dispatcher and records the time. The launched task runs on its own, so the guide is shown and
 * the time is stored without waiting for it to finish.
 */
package app.cleaner;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ads.PrefsStore;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.aaca.secondsclick.app.x.R;
import androidx.lifecycle.LifecycleOwnerKt;

import confine.scream.book.demonstrator.Conclusion;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class ConclusionClickListener implements View.OnClickListener {
    public final int kind;
    public final Conclusion conclusion;

    public ConclusionClickListener(Conclusion conclusion, int kind) {
        this.kind = kind;
        this.conclusion = conclusion;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Conclusion conclusion = this.conclusion;
        // Every kind other than 0 takes the clean path, not only kind 1.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(conclusion, "this$0");
                conclusion.handleBack();
                return;
            default:
                Intrinsics.checkNotNullParameter(conclusion, "this$0");
                // In the empty state the click does nothing at all.
                if (!conclusion.isEmptyState) {
                    // Zero or negative totalBytes only shows the guide; no task starts, and
                    // neither cleanStarted nor the stored time changes.
                    if (conclusion.totalBytes <= 0) {
                        conclusion.showCleanGuide();
                        return;
                    }
                    conclusion.cleanStarted = true;
                    int color = conclusion.getColor(R.color.colorPrimary);
                    Window window = conclusion.getWindow();
                    // Status bar background drawing is enabled, then the light-status-bar flag
                    // is cleared below.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(color);
                    window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    // The task is tied to the screen's lifecycle scope, so it is cancelled if that
                    // lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(conclusion), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MediaScanTask(conclusion, null));
                    conclusion.showCleanGuide();
                    // The stored value is milliseconds since the epoch, written once launch
                    // returns rather than when the task ends.
                    PrefsStore.putValue(System.currentTimeMillis(), "last_clean_time");
                    return;
                }
                return;
        }
    }
}
