/*
 * Fills an expandable list from a MediaFileFilter coroutine, reacts to selection changes, and
 * offers an ad-gated guide and an exit confirmation. setupViews creates the QuotaAdapter, observes
 * its selectionState through SelectionTotalObserver, and gives steam the adapter, a layout manager
 * and a 300 ms ExpandableItemAnimator. It also wires livingText and back to NewsClickHandler and
 * shows a loading ad over the unit panel. showGuide chooses between an interstitial and a second
 * loading ad based on selectedBytes. Back presses open a dialog, and callSuperExit is how outside
 * code reaches the default back handling.
 */
package confine.scream.book.demonstrator;

import app.ui.BaseActivity;
import app.ui.AppInfo;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.cleaner.CallbackObserver;
import app.cleaner.NewsClickHandler;
import app.cleaner.NewsDelayedAction;
import app.cleaner.MediaFileFilter;

import androidx.lifecycle.LifecycleOwnerKt;

import dialog.DialogHelper;

import app.layout.binding.HighBinding;

import events.SelectionTotalObserver;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import pokercc.android.expandablerecyclerview.ExpandableItemAnimator;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.quota.QuotaAdapter;

public final class News extends BaseActivity {
    /**
     * Security's notification routing opens this screen through companion.start for notification
     * id 2.
     */
    public static final AppInfo companion = new AppInfo(News.class);
    /**
     * showGuide reads this value; it is not assigned anywhere in this class.
     */
    public long selectedBytes;
    public boolean cleanStarted;
    public QuotaAdapter adapter;

    /**
     * Static bridge to BaseActivity.handleBack. Calling handleBack() on the instance would run the
     * override below and open the dialog again.
     */
    public static void callSuperExit(News news) {
        news.superHandleBack();
    }

    @Override
    public ViewBinding createBinding() {
        HighBinding inflate = HighBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void setupViews() {
        int color = getColor(com.aaca.secondsclick.app.x.R.color.colorPrimary);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // Clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so the icons are drawn light.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        QuotaAdapter fileGroupAdapter = new QuotaAdapter();
        this.adapter = fileGroupAdapter;
        SelectionTotalObserver selectionTotalObserver = new SelectionTotalObserver(this, 2);
        // CallbackObserver with code 1 wraps SelectionTotalObserver with code 2, with this
        // activity passed as the owner.
        fileGroupAdapter.selectionState.observe(this, new CallbackObserver(1, selectionTotalObserver));
        ((HighBinding) getBinding()).steam.setAdapter(this.adapter);
        ((HighBinding) getBinding()).steam.setLayoutManager(new LinearLayoutManager(this));
        ((HighBinding) getBinding()).steam.setItemAnimator(new ExpandableItemAnimator(((HighBinding) getBinding()).steam, 300L));
        ((HighBinding) getBinding()).livingText.setOnClickListener(new NewsClickHandler(this, 0));
        ((HighBinding) getBinding()).monopolyBinding.title.setText(getString(com.aaca.secondsclick.app.x.R.string.whatsapp_clean));
        ((HighBinding) getBinding()).monopolyBinding.back.setOnClickListener(new NewsClickHandler(this, 1));
        // lifecycleScope cancels the filter coroutine when the activity is destroyed, and the IO
        // dispatcher keeps the file work off the main thread.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new MediaFileFilter(this).filter(scope, continuation));
        ((HighBinding) getBinding()).unitBinding.guideImage.setImageResource(com.aaca.secondsclick.app.x.R.mipmap.icon_whatsapp_guide);
        ConstraintLayout conBottom = ((HighBinding) getBinding()).unitBinding.root;
        Intrinsics.checkNotNullExpressionValue(conBottom, "getRoot(...)");
        ImageView imgTry = ((HighBinding) getBinding()).unitBinding.teacher;
        Intrinsics.checkNotNullExpressionValue(imgTry, "teacher");
        TextView tvTryAgain = ((HighBinding) getBinding()).unitBinding.publication;
        Intrinsics.checkNotNullExpressionValue(tvTryAgain, "publication");
        NewsDelayedAction newsDelayedAction = new NewsDelayedAction(this, 3);
        // showGuide reuses these same unit views, swapping the guide image and passing
        // NewsDelayedAction 1 instead of 3.
        showLoadingAd(conBottom, imgTry, tvTryAgain, newsDelayedAction);
    }

    /**
     * Any positive total, for example 1 byte, switches the guide image to minimum and shows a
     * loading ad with action 1. Zero or a negative value shows an interstitial with action 0 and
     * leaves the panel as it is.
     */
    public final void showGuide() {
        if (this.selectedBytes <= 0) {
            showInterstitialAd(null, new NewsDelayedAction(this, 0));
            return;
        }
        ((HighBinding) getBinding()).unitBinding.guideImage.setImageResource(com.aaca.secondsclick.app.x.R.mipmap.minimum);
        ConstraintLayout root = ((HighBinding) getBinding()).unitBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ImageView teacher = ((HighBinding) getBinding()).unitBinding.teacher;
        Intrinsics.checkNotNullExpressionValue(teacher, "teacher");
        TextView publication = ((HighBinding) getBinding()).unitBinding.publication;
        Intrinsics.checkNotNullExpressionValue(publication, "publication");
        NewsDelayedAction action = new NewsDelayedAction(this, 1);
        showLoadingAd(root, teacher, publication, action);
    }

    /**
     * Nothing is closed here; whether the screen leaves depends on NewsDelayedAction 2, which is
     * handed to the exit dialog.
     */
    @Override
    public void handleBack() {
        String title = getString(com.aaca.secondsclick.app.x.R.string.exit_whatsapp_cleaner);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String content = getString(com.aaca.secondsclick.app.x.R.string.exit_whatsapp_cleaner_content);
        Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
        DialogHelper.showExitDialog(this, title, content, new NewsDelayedAction(this, 2));
    }

    /**
     * Private, so callSuperExit is the only route shown that reaches it.
     */
    private void superHandleBack() {
        super.handleBack();
    }
}
