/*
 * Function0 run against a Bring screen; invoke only forwards to runAnimation and returns Unit.
 * Mode 0 exits through Bring.callSuperExit. Any other mode hides the overlay, paints the status
 * bar in the primary color, removes the light status bar style and replays the progress bar's fill
 * from zero.
 */
package app.cleaner;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import app.ui.SpinUpdateListener;

import app.layout.binding.GrowthBinding;

import com.aaca.secondsclick.app.x.R;

import confine.scream.book.demonstrator.Bring;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BringProgressAnimation extends Lambda implements Function0 {
    public final int mode;
    public final Bring screen;

    public BringProgressAnimation(Bring bring, int mode) {
        super(0);
        this.mode = mode;
        this.screen = bring;
    }

    @Override
    public final Object invoke() {
        runAnimation();
        return Unit.INSTANCE;
    }

    public final void runAnimation() {
        Bring bring = this.screen;
        switch (this.mode) {
            case 0:
                // Mode 0 returns right after exiting, so the status bar and progress bar stay as
                // they are.
                Bring.callSuperExit(bring);
                return;
            default:
                // The overlay is hidden before the window is recolored.
                ((GrowthBinding) bring.getBinding()).unitBinding.root.setVisibility(View.GONE);
                int color = bring.getColor(R.color.colorPrimary);
                Window window = bring.getWindow();
                // setStatusBarColor needs this flag.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
                // The current visibility bits are read back first, so the masked write below
                // changes only the light status bar bit and keeps every other flag.
                View decorView = window.getDecorView();
                // Clears the light status bar flag
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                // Animates the progress bar from zero up to its current value
                ProgressBar progressBar = ((GrowthBinding) bring.getBinding()).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "lecture");
                // The animation runs from 0 up to the value the bar already holds, so the final
                // progress must be set before this runs. For example, progress 60 with the 1000 ms
                // linear timing gives the value 30 at 500 ms.
                ValueAnimator ofInt = ValueAnimator.ofInt(0, progressBar.getProgress());
                ofInt.setDuration(1000L);
                ofInt.setInterpolator(new LinearInterpolator());
                // SpinUpdateListener receives each animated value together with the bar.
                ofInt.addUpdateListener(new SpinUpdateListener(progressBar, 9));
                ofInt.start();
                return;
        }
    }
}
