package app.cleaner;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.aaca.secondsclick.app.x.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.layout.binding.DeprivationBinding;
import confine.scream.book.demonstrator.Spill;

/**
 * Type 0 runs Spill's base back behaviour (the exit dialog's confirm). Any other value hides the
 * unit root and sets the status bar to colorPrimary.
 */
public final class SpillStatusBarAction extends Lambda implements Function0 {
    public final int type;
    public final Spill spill;

    public SpillStatusBarAction(Spill spill, int type) {
        super(0);
        this.type = type;
        this.spill = spill;
    }

    public final void execute() {
        Spill spill = this.spill;
        switch (this.type) {
            case 0:
                Spill.callSuperExit(spill);
                return;
            default:
                ((DeprivationBinding) spill.getBinding()).loading.root.setVisibility(View.GONE);
                int color = spill.getColor(R.color.colorPrimary);
                Window window = spill.getWindow();
                // The color below needs this flag.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
                int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
                // clear the light status bar flag
                window.getDecorView().setSystemUiVisibility(~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR & systemUiVisibility);
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                execute();
                return Unit.INSTANCE;
            default:
                execute();
                return Unit.INSTANCE;
        }
    }
}
