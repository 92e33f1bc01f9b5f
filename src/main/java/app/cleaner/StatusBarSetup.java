/*
 * Function0 for a Despair screen; invoke forwards to setupStatusBar and returns Unit. Mode 0 exits
 * through Despair.callSuperExit. Any other mode hides the overlay and sets the status bar to the
 * primary color with the light status bar style removed, with no progress animation.
 */
package app.cleaner;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.layout.binding.EnoughBinding;

import com.aaca.secondsclick.app.x.R;

import confine.scream.book.demonstrator.Despair;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatusBarSetup extends Lambda implements Function0 {
    public final int mode;
    public final Despair owner;

    public StatusBarSetup(Despair despair, int mode) {
        super(0);
        this.mode = mode;
        this.owner = despair;
    }

    @Override
    public final Object invoke() {
        setupStatusBar();
        return Unit.INSTANCE;
    }

    public final void setupStatusBar() {
        Despair despair = this.owner;
        switch (this.mode) {
            case 0:
                // Mode 0 returns right after exiting, leaving the window untouched.
                Despair.callSuperExit(despair);
                return;
            default:
                // The overlay is gone, so it stops taking layout space.
                ((EnoughBinding) despair.getBinding()).unitBinding.root.setVisibility(View.GONE);
                int color = despair.getColor(R.color.colorPrimary);
                Window window = despair.getWindow();
                // setStatusBarColor needs this flag before it has any effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
                // The decor view's current visibility bits are read back, so the masked write
                // clears only the light status bar bit. For example, flags holding that bit plus
                // two others keep the other two.
                View decorView = window.getDecorView();
                // Clears the light status bar flag
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                return;
        }
    }
}
