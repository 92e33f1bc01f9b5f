/*
 * Zero-argument callback on a Conclusion activity whose invoke runs execute and returns Unit for
 * every type. Types 0 and 1 post DelayedRunnable type 9 on the press view after 300 ms. Type 2
 * calls Conclusion.callSuperExit. Any other type sets the status bar to the museum colour.
 * ConclusionSetupTask passes type 3 for its interstitial.
 */
package app.cleaner;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.aaca.secondsclick.app.x.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.layout.binding.BeanBinding;
import app.tasks.DelayedRunnable;
import confine.scream.book.demonstrator.Conclusion;

public final class StatusBarAction extends Lambda implements Function0 {
    public final int type;
    public final Conclusion activity;

    public StatusBarAction(Conclusion conclusion, int type) {
        super(0);
        this.type = type;
        this.activity = conclusion;
    }

    public final void execute() {
        Conclusion conclusion = this.activity;
        switch (this.type) {
            case 0:
                DelayedRunnable delayedRunnable = new DelayedRunnable(conclusion, 9);
                ((BeanBinding) conclusion.getBinding()).press.postDelayed(delayedRunnable, 300);
                return;
            case 1:
                DelayedRunnable afterGuideRunnable = new DelayedRunnable(conclusion, 9);
                ((BeanBinding) conclusion.getBinding()).press.postDelayed(afterGuideRunnable, 300);
                return;
            case 2:
                Conclusion.callSuperExit(conclusion);
                return;
            default:
                // Context.getColor(int) requires API level 23 or higher.
                int color = conclusion.getColor(R.color.museum);
                Window window = conclusion.getWindow();
                // setStatusBarColor has no effect without this flag.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
                // The current flags are read first so that only the light status bar bit changes.
                // For example, a fullscreen flag that is already set stays set.
                int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
                // clear the light status bar flag
                window.getDecorView().setSystemUiVisibility(~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR & systemUiVisibility);
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Each type delegates to execute, and the choice of behaviour is made there.
        switch (this.type) {
            case 0:
                execute();
                return Unit.INSTANCE;
            case 1:
                execute();
                return Unit.INSTANCE;
            case 2:
                execute();
                return Unit.INSTANCE;
            default:
                execute();
                return Unit.INSTANCE;
        }
    }
}
