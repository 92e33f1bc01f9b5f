package confine.scream.book.demonstrator;

import app.ui.BaseActivity;
import app.ui.AppInfo;

import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.cleaner.CallbackObserver;
import app.cleaner.NewsClickHandler;
import app.cleaner.NewsDelayedAction;
import app.cleaner.MediaFileFilter;

import com.facebook.login.w_2;

import dialogs.ExitDialog;

import app.layout.binding.HighBinding;

import dd.f0_2;

import events.ActivityCallback;

import hb.c_2;

import j2.a_2;

import je.k_2;

import q5.f_2;

import adapters.FileGroupAdapter;

public final class News extends BaseActivity {
    public static final AppInfo launcher = new AppInfo(2, 0);
    public long cooldownMillis;
    public FileGroupAdapter adapter;

    /**
     * handleBack is overridden to show the exit dialog, so calling it again would only reopen the
     * dialog. This hook runs BaseActivity.handleBack for code outside the class.
     */
    public static void callSuperHandleBack(News news) {
        news.superHandleBack();
    }

    @Override
    public a_2 createBinding() {
        HighBinding inflate = HighBinding.inflate(getLayoutInflater());
        c_2.m(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void setupViews() {
        int color = getColor(com.aaca.secondsclick.app.x.R.color.colorPrimary);
        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, needed for the status bar colour to apply.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(color);
        // Clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (8192) so the icons are drawn light.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~8192);
        FileGroupAdapter fileGroupAdapter = new FileGroupAdapter();
        // The field is set before the observer and the RecyclerView are wired, so both see the
        // same adapter.
        this.adapter = fileGroupAdapter;
        ActivityCallback activityCallback = new ActivityCallback(this, 2);
        fileGroupAdapter.selectionState.d(this, new CallbackObserver(1, activityCallback));
        ((HighBinding) getBinding()).steam.setAdapter(this.adapter);
        ((HighBinding) getBinding()).steam.setLayoutManager(new LinearLayoutManager(1));
        ((HighBinding) getBinding()).steam.setItemAnimator(new k_2(((HighBinding) getBinding()).steam));
        ((HighBinding) getBinding()).livingText.setOnClickListener(new NewsClickHandler(this, 0));
        ((HighBinding) getBinding()).monopolyBinding.title.setText(getString(com.aaca.secondsclick.app.x.R.string.whatsapp_clean));
        ((HighBinding) getBinding()).monopolyBinding.back.setOnClickListener(new NewsClickHandler(this, 1));
        // Started after the list and its adapter are attached.
        f_2.C(w_2.o(this), f0_2.b, new MediaFileFilter(this, null), 2);
        ((HighBinding) getBinding()).unitBinding.guideImage.setImageResource(com.aaca.secondsclick.app.x.R.mipmap.icon_whatsapp_guide);
        ConstraintLayout conBottom = ((HighBinding) getBinding()).unitBinding.rootView;
        c_2.m(conBottom, "getRoot(...)");
        ImageView imgTry = ((HighBinding) getBinding()).unitBinding.teacher;
        c_2.m(imgTry, "teacher");
        TextView tvTryAgain = ((HighBinding) getBinding()).unitBinding.publication;
        c_2.m(tvTryAgain, "publication");
        // The try-again bar first appears with the guide image set above. showGuide reuses the
        // same bar with another image.
        NewsDelayedAction newsDelayedAction = new NewsDelayedAction(this, 3);
        showTryAgainBar(conBottom, imgTry, tvTryAgain, newsDelayedAction);
    }

    /**
     * A cooldown of zero or less shows the interstitial instead of the bar. Only a positive value
     * swaps the guide image and shows the try-again bar again.
     */
    public final void showGuide() {
        if (this.cooldownMillis <= 0) {
            showInterstitial(null, new NewsDelayedAction(this, 0));
            return;
        }
        ((HighBinding) getBinding()).unitBinding.guideImage.setImageResource(com.aaca.secondsclick.app.x.R.mipmap.minimum);
        ConstraintLayout root = ((HighBinding) getBinding()).unitBinding.rootView;
        c_2.m(root, "getRoot(...)");
        ImageView teacher = ((HighBinding) getBinding()).unitBinding.teacher;
        c_2.m(teacher, "teacher");
        TextView publication = ((HighBinding) getBinding()).unitBinding.publication;
        c_2.m(publication, "publication");
        NewsDelayedAction action = new NewsDelayedAction(this, 1);
        showTryAgainBar(root, teacher, publication, action);
    }

    @Override
    public void handleBack() {
        // Back never leaves directly. It opens ExitDialog, and leaving goes through the
        // NewsDelayedAction handed to it.
        String title = getString(com.aaca.secondsclick.app.x.R.string.exit_whatsapp_cleaner);
        c_2.m(title, "getString(...)");
        String content = getString(com.aaca.secondsclick.app.x.R.string.exit_whatsapp_cleaner_content);
        c_2.m(content, "getString(...)");
        ExitDialog.show(this, title, content, new NewsDelayedAction(this, 2));
    }

    private void superHandleBack() {
        super.handleBack();
    }
}
