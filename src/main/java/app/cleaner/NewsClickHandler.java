/*
 * Handles two buttons on a News screen, chosen by kind. Kind 0 starts a clean only when
 * selectedBytes is positive: it marks cleanStarted and launches ScanMediaFilesTask on the IO
 * dispatcher, then shows the guide. Any other kind goes back.
 */
package app.cleaner;

import android.view.View;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

import confine.scream.book.demonstrator.News;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class NewsClickHandler implements View.OnClickListener {
    public final int kind;
    public final News news;

    public NewsClickHandler(News news, int kind) {
        this.kind = kind;
        this.news = news;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        News news = this.news;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(news, "this$0");
                // With selectedBytes at zero or below, only the guide is shown and no scan is
                // launched.
                if (news.selectedBytes <= 0) {
                    news.showGuide();
                    return;
                }
                news.cleanStarted = true;
                // launch returns at once, so the guide below is shown while the deletion task may
                // still be running.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(news), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ScanMediaFilesTask(news, null));
                news.showGuide();
                return;
            // Every kind except 0 goes back.
            default:
                Intrinsics.checkNotNullParameter(news, "this$0");
                news.handleBack();
                return;
        }
    }
}
