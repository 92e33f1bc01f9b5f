/*
 * Zero-argument actions on a News screen, chosen by kind. Kinds 0 and 1 post the same
 * DeferredRunnable to the living text view after 300 ms. Kind 2 calls News.callSuperExit. Any
 * other kind hides the unit overlay and recolors the status bar. invoke only forwards to perform
 * and returns Unit, so the object works the same whether used as a Function0 or called directly.
 */
package app.cleaner;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.layout.binding.HighBinding;

import com.aaca.secondsclick.app.x.R;

import confine.scream.book.demonstrator.News;

import kotlin.Unit;

import deferred.DeferredRunnable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NewsDelayedAction extends Lambda implements Function0 {
    public final int kind;
    public final News news;

    public NewsDelayedAction(News news, int kind) {
        super(0);
        this.kind = kind;
        this.news = news;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All branches are the same; kind matters only inside perform.
        switch (this.kind) {
            case 0:
                perform();
                return Unit.INSTANCE;
            case 1:
                perform();
                return Unit.INSTANCE;
            case 2:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }

    public final void perform() {
        News news = this.news;
        switch (this.kind) {
            case 0:
                HighBinding binding = (HighBinding) news.getBinding();
                // postDelayed queues the runnable on the view's message queue to run 300 ms later,
                // so perform returns at once.
                binding.livingText.postDelayed(new DeferredRunnable(news, 11), 300L);
                return;
            case 1:
                HighBinding afterGuideBinding = (HighBinding) news.getBinding();
                // Same runnable and delay as kind 0.
                afterGuideBinding.livingText.postDelayed(new DeferredRunnable(news, 11), 300L);
                return;
            case 2:
                News.callSuperExit(news);
                return;
            default:
                // Hides the unit overlay with View.GONE, then sets the status bar to
                // colorPrimary.
                ((HighBinding) news.getBinding()).unitBinding.root.setVisibility(View.GONE);
                int color = news.getColor(R.color.colorPrimary);
                Window window = news.getWindow();
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
                // Clears only the light-status-bar flag, so status bar icons draw light and the
                // other flags stay as they were.
                window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                return;
        }
    }
}
