/*
 * Recent-apps screen: it colours the status bar, binds a ContributionAdapter to a vertical
 * RecyclerView, starts LaunchJobsTask on the IO dispatcher and shows a loading ad over the guide
 * unit. Back presses are intercepted to show an exit dialog whose message embeds the adapter's
 * current item count in red. The dialog is handed BringProgressAnimation(this, 0), while the
 * static callSuperExit and the private bridge reach the base class's back handling, which the
 * override here would otherwise hide.
 */
package confine.scream.book.demonstrator;

import app.layout.binding.GrowthBinding;
import kotlin.jvm.internal.Intrinsics;
import app.cleaner.BringClickListener;
import app.cleaner.BringProgressAnimation;
import app.cleaner.LaunchJobsTask;
import dialog.DialogHelper;
import app.quota.ContributionAdapter;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.ui.AppInfo;
import app.ui.BaseActivity;
import app.ui.BindingAdapter;
import androidx.viewbinding.ViewBinding;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aaca.secondsclick.app.x.R;
import androidx.lifecycle.LifecycleOwnerKt;

public final class Bring extends BaseActivity {
    public static final AppInfo companion = new AppInfo(Bring.class);
    /**
     * Set in setupViews; handleBack reads its item count, so a back press before setup throws the
     * uninitialized-property exception.
     */
    public ContributionAdapter adapter;

    // Lets the exit dialog fall back to the default back handling.
    public static final void callSuperExit(Bring bring) {
        bring.superHandleBack();
    }

    @Override // app.ui.BaseActivity
    public final ViewBinding createBinding() {
        GrowthBinding inflate = GrowthBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override // app.ui.BaseActivity
    public final void setupViews() {
        // The same colour and flag steps are used by the other screens in this package.
        int color = getColor(R.color.colorPrimary);
        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window draw the system bar background;
        // setStatusBarColor has no effect without it. Clearing the light-status-bar bit keeps the
        // status bar icons light on the primary colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        this.adapter = new ContributionAdapter(this);
        ContributionAdapter contributionAdapter = this.adapter;
        // The field was assigned on the line above, so the throw branch is not reached here.
        if (contributionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ((GrowthBinding) getBinding()).recyclerView.setAdapter(contributionAdapter);
        ((GrowthBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((GrowthBinding) getBinding()).yardText.setOnClickListener(new BringClickListener(this, 0));
        ((GrowthBinding) getBinding()).monopolyBinding.title.setText(getString(R.string.recent_apps));
        ((GrowthBinding) getBinding()).monopolyBinding.back.setOnClickListener(new BringClickListener(this, 1));
        // The task runs on the IO dispatcher in the activity's lifecycle scope, so it is cancelled
        // when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LaunchJobsTask(this, null));
        ((GrowthBinding) getBinding()).unitBinding.guideImage.setImageResource(R.mipmap.icon_app_guide);
        ConstraintLayout root = ((GrowthBinding) getBinding()).unitBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ImageView teacher = ((GrowthBinding) getBinding()).unitBinding.teacher;
        Intrinsics.checkNotNullExpressionValue(teacher, "teacher");
        TextView publication = ((GrowthBinding) getBinding()).unitBinding.publication;
        Intrinsics.checkNotNullExpressionValue(publication, "publication");
        // The guide unit's root, image and text are passed to the base class with a callback of
        // BringProgressAnimation(this, 1).
        showLoadingAd(root, teacher, publication, new BringProgressAnimation(this, 1));
    }

    @Override // app.ui.BaseActivity
    public final void handleBack() {
        String title = getString(R.string.exit_recent_apps);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String contentStart = getString(R.string.exit_recent_apps_content1);
        Intrinsics.checkNotNullExpressionValue(contentStart, "getString(...)");
        String contentEnd = getString(R.string.exit_recent_apps_content2);
        Intrinsics.checkNotNullExpressionValue(contentEnd, "getString(...)");
        BindingAdapter bindingAdapter = this.adapter;
        if (bindingAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The count reflects the adapter's items at the moment back is pressed, so items loaded
        // after setup are included.
        int size = bindingAdapter.items.size();
        // The count sits between the two strings. The span starts at the first place the count's
        // digits appear in the message. For example, size 12 gives "... 12 ..." with a
        // two-character red span.
        String message = contentStart + " " + size + " " + contentEnd;
        int start = StringsKt.indexOf(message, String.valueOf(size), 0, false);
        // The value is the span's end index, not a length. For example, with start 20 and size 12,
        // the end is 20 + 2 = 22.
        int length = String.valueOf(size).length() + start;
        SpannableString spannableString = new SpannableString(message);
        // INCLUSIVE_INCLUSIVE means that text inserted at either edge of the span takes the red
        // colour too.
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.color_ff0004)), start, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        DialogHelper.showExitDialog(this, title, spannableString, new BringProgressAnimation(this, 0));
    }

    /**
     * Private bridge that exposes the base class's back handling to the static callSuperExit.
     */
    private void superHandleBack() {
        super.handleBack();
    }
}
