package app.cleaner;

import android.view.View;
import android.view.Window;

import app.layout.binding.EnoughBinding;

import com.aaca.secondsclick.app.x.R;

import confine.scream.book.demonstrator.Despair;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 0 runs Despair's exit path; any other mode hides the unit overlay and recolors the status
 * bar.
 */
public final class StatusBarSetup extends Lambda implements Function0 {
    public final int mode;
    public final Despair owner;

    public StatusBarSetup(Despair despair, int i) {
        super(0);
        this.mode = i;
        this.owner = despair;
    }

    @Override
    public final Object invoke() {
        setupStatusBar();
        return Unit.INSTANCE;
    }

    public final void setupStatusBar() {
        int i = this.mode;
        Despair despair = this.owner;
        switch (i) {
            case 0:
                Despair.callSuperExit(despair);
                return;
            default:
                // 8 is View.GONE, so the overlay stops taking layout space.
                ((EnoughBinding) despair.getBinding()).unitBinding.root.setVisibility(8);
                int color = despair.getColor(R.color.colorPrimary);
                Window window = despair.getWindow();
                // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setStatusBarColor
                // needs before it has any effect.
                window.addFlags(Integer.MIN_VALUE);
                window.setStatusBarColor(color);
                View decorView = window.getDecorView();
                // Clears the light status bar flag
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (-8193));
                return;
        }
    }
}
