/*
 * Shows a list of app packages in uninstall mode and removes a row once its package is gone.
 * setupViews attaches a ContributionAdapter flagged as uninstalling, starts UninstallBlock on the
 * IO dispatcher, and shows a loading overlay through showLoadingAd. Whenever a started activity
 * returns, onActivityResult checks the item and position the adapter has recorded as pending, and
 * drops that row if the package has no launch intent. Back opens a confirmation dialog instead of
 * leaving. callSuperExit lets outside code run the base-class back behaviour.
 */
package confine.scream.book.demonstrator;

import app.ui.BaseActivity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.cleaner.SpillStatusBarAction;
import app.cleaner.UninstallBlock;

import com.aaca.secondsclick.app.x.R;
import com.applovin.mediation.nativeAds.BackClickListener;
import androidx.lifecycle.LifecycleOwnerKt;

import confine.scream.pole.Contribution;

import app.layout.binding.DeprivationBinding;

import dialog.DialogHelper;

import app.ui.AppInfo;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.quota.ContributionAdapter;

public final class Spill extends BaseActivity {
    public static final AppInfo companion = new AppInfo(Spill.class);
    public ContributionAdapter adapter;

    /**
     * Public static bridge to the private superHandleBack, so code outside this class can run
     * BaseActivity.handleBack and skip the dialog that this class's override shows.
     */
    public static final void callSuperExit(Spill spill) {
        spill.superHandleBack();
    }

    @Override // app.ui.BaseActivity
    public final ViewBinding createBinding() {
        DeprivationBinding inflate = DeprivationBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override // app.ui.BaseActivity
    public final void setupViews() {
        int colorVal = getColor(R.color.colorPrimary);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(colorVal);
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        Spill uninstaller = this;
        ContributionAdapter adapter = new ContributionAdapter(uninstaller);
        // Set before the adapter is attached to the list, so the flag is already in place when
        // rows are first bound.
        adapter.uninstalling = true;
        this.adapter = adapter;
        ((DeprivationBinding) getBinding()).appList.setAdapter(this.adapter);
        ((DeprivationBinding) getBinding()).appList.setLayoutManager(new LinearLayoutManager(this));
        ((DeprivationBinding) getBinding()).toolbar.title.setText(getString(R.string.uninstall_app));
        ((DeprivationBinding) getBinding()).toolbar.back.setOnClickListener(new BackClickListener(this, 7));
        // UninstallBlock runs on the IO dispatcher inside lifecycleScope, which cancels it when
        // the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(uninstaller), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UninstallBlock(uninstaller, null));
        ((DeprivationBinding) getBinding()).loading.guideImage.setImageResource(R.mipmap.icon_xiezai_guide);
        ConstraintLayout root = ((DeprivationBinding) getBinding()).loading.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ImageView teacher = ((DeprivationBinding) getBinding()).loading.teacher;
        Intrinsics.checkNotNullExpressionValue(teacher, "teacher");
        TextView publication = ((DeprivationBinding) getBinding()).loading.publication;
        Intrinsics.checkNotNullExpressionValue(publication, "publication");
        // The overlay's root, image and text views go to the base-class helper together with a
        // SpillStatusBarAction; each null check above throws before this call if its view is
        // missing.
        showLoadingAd(root, teacher, publication, new SpillStatusBarAction(uninstaller, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Neither requestCode nor resultCode is examined, so any returned result triggers the
        // check below.
        super.onActivityResult(requestCode, resultCode, intent);
        ContributionAdapter contributionAdapter = this.adapter;
        if (contributionAdapter != null) {
            PackageManager pm = getPackageManager();
            Intrinsics.checkNotNullExpressionValue(pm, "getPackageManager(...)");
            // Nothing changes unless the adapter holds both a pending item and a pending position.
            Contribution contribution = contributionAdapter.pendingItem;
            if (contribution != null) {
                Integer num = contributionAdapter.pendingPosition;
                if (num != null) {
                    String packageName = contribution.getPackageName();
                    Intrinsics.checkNotNullParameter(packageName, "packageName");
                    // No launch intent any more means the app was uninstalled
                    boolean uninstalled = pm.getLaunchIntentForPackage(packageName) == null;
                    if (uninstalled) {
                        int intValue = num.intValue();
                        // The item list is copied, the entry at the pending position removed, and
                        // the copy assigned back, so only that row animates out. Example: with 10
                        // items and position 3, 9 remain and the later rows move up one place.
                        List remaining = CollectionsKt.toMutableList((Collection) contributionAdapter.items);
                        remaining.remove(intValue);
                        contributionAdapter.items = remaining;
                        contributionAdapter.notifyItemRemoved(intValue);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Reached only while adapter is still null, that is, when a result arrives before
        // setupViews has assigned it.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * A back press only opens the exit dialog; leaving is left to the SpillStatusBarAction
     * callback, which holds this activity.
     */
    @Override // app.ui.BaseActivity
    public final void handleBack() {
        String title = getString(R.string.exit_uninstall_app);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String content = getString(R.string.exit_uninstall_app_content);
        Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
        DialogHelper.showExitDialog(this, title, content, new SpillStatusBarAction(this, 0));
    }

    private void superHandleBack() {
        super.handleBack();
    }
}
