/*
 * Junk-cleaner screen: it builds four labelled Quota groups into a QuotaExpandableAdapter, whose
 * callback is TotalSizeCalculator, then starts ScanJunkTask on the IO dispatcher. accumulateSize
 * takes a list of found items and a group index: it replaces any running ShowPathsTask job, adds
 * the list's total length to totalBytes and posts an adapter update to the UI thread. isEmptyState
 * drives updateHeader, which switches the title texts and, once results exist, the size label.
 * Back shows a toast while the state is empty and an exit dialog otherwise.
 */
package confine.scream.book.demonstrator;

import app.layout.binding.BeanBinding;
import kotlin.jvm.internal.Intrinsics;
import cleaner.ShowPathsTask;
import app.cleaner.ConclusionClickListener;
import app.cleaner.GroupClickListener;
import app.cleaner.LongFunctionAdapter;
import app.cleaner.NotifyAdapterRunnable;
import app.cleaner.QuotaLengthProperty;
import cleaner.ScanJunkTask;
import app.cleaner.StatusBarAction;
import app.cleaner.TotalSizeCalculator;
import dialog.DialogHelper;
import format.SizeFormatter;
import app.quota.QuotaExpandableAdapter;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import app.ui.AppInfo;
import app.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aaca.secondsclick.app.x.R;
import androidx.lifecycle.LifecycleOwnerKt;

import confine.scream.pole.Quota;

import java.util.ArrayList;
import java.util.List;

public final class Conclusion extends BaseActivity {
    public static final AppInfo companion = new AppInfo(Conclusion.class);
    public QuotaExpandableAdapter adapter;
    /**
     * Holds the latest ShowPathsTask job so the next accumulateSize call can cancel it.
     */
    public Job cleanJob;
    /**
     * Running sum over all groups passed to accumulateSize; showCleanGuide and the size label both
     * read it.
     */
    public long totalBytes;
    public boolean isEmptyState = true;
    public boolean cleanStarted;

    // Lets the exit dialog fall back to the default back handling.
    public static final void callSuperExit(Conclusion conclusion) {
        conclusion.superHandleBack();
    }

    /**
     * Static helper that works on the passed activity's fields, not on an instance of its own.
     */
    public static final void accumulateSize(Conclusion conclusion, List list, int group) {
        Job previousJob = conclusion.cleanJob;
        if (previousJob != null) {
            // Only one path-display job runs at a time; each new list cancels the one started for
            // the previous list.
            previousJob.cancel(null);
        }
        conclusion.cleanJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(conclusion), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ShowPathsTask(list, conclusion, null));

        // Sums each item's length; an empty list adds 0. For example, items of 1024 and 2048 bytes
        // add 3072.
        long sum = list.stream().mapToLong(new LongFunctionAdapter(0, QuotaLengthProperty.INSTANCE)).sum();
        conclusion.totalBytes += sum;
        // View work must run on the UI thread; runOnUiThread runs the runnable at once when
        // already there and queues it otherwise.
        conclusion.runOnUiThread(new NotifyAdapterRunnable(conclusion, list, group, sum));
    }

    @Override // app.ui.BaseActivity
    public final ViewBinding createBinding() {
        BeanBinding inflate = BeanBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override // app.ui.BaseActivity
    public final void setupViews() {
        int color = getColor(R.color.museum);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Groups appear in the order they are added: cache junk, residual files, obsolete APKs,
        // then logs and temp.
        ArrayList arrayList = new ArrayList();

        String cacheJunk = getString(R.string.somebody);
        Intrinsics.checkNotNullExpressionValue(cacheJunk, "getString(...)");
        arrayList.add(new Quota(cacheJunk, R.mipmap.global));
        String residualFiles = getString(R.string.grief);
        Intrinsics.checkNotNullExpressionValue(residualFiles, "getString(...)");
        arrayList.add(new Quota(residualFiles, R.mipmap.them));
        String obsoleteApks = getString(R.string.explanation);
        Intrinsics.checkNotNullExpressionValue(obsoleteApks, "getString(...)");
        arrayList.add(new Quota(obsoleteApks, R.mipmap.forgotten));
        String logsAndTemp = getString(R.string.wheat);
        Intrinsics.checkNotNullExpressionValue(logsAndTemp, "getString(...)");
        arrayList.add(new Quota(logsAndTemp, R.mipmap.cost));

        (this.adapter = new QuotaExpandableAdapter(arrayList)).callback = new TotalSizeCalculator(this);
        QuotaExpandableAdapter quotaExpandableAdapter = this.adapter;
        if (quotaExpandableAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        ((BeanBinding) getBinding()).prospect.setAdapter(quotaExpandableAdapter);
        ((BeanBinding) getBinding()).prospect.setOnGroupClickListener(new GroupClickListener(0));
        ((BeanBinding) getBinding()).shoulder.setOnClickListener(new ConclusionClickListener(this, 0));
        ((BeanBinding) getBinding()).living.setOnClickListener(new ConclusionClickListener(this, 1));
        // Runs before the scan starts, so the initial empty state is drawn first.
        updateHeader();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ScanJunkTask(this, null));
    }

    public final void showCleanGuide() {
        // With no bytes found, the guide is skipped and an interstitial is shown with
        // StatusBarAction(this, 0); otherwise the guide unit is filled in and a loading ad is
        // shown with StatusBarAction(this, 1).
        if (this.totalBytes <= 0) {
            showInterstitialAd(null, new StatusBarAction(this, 0));
            return;
        }
        ((BeanBinding) getBinding()).unit.guideImage.setImageResource(R.mipmap.icon_clean_guide);
        ConstraintLayout root = ((BeanBinding) getBinding()).unit.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ImageView teacher = ((BeanBinding) getBinding()).unit.teacher;
        Intrinsics.checkNotNullExpressionValue(teacher, "teacher");
        TextView publication = ((BeanBinding) getBinding()).unit.publication;
        Intrinsics.checkNotNullExpressionValue(publication, "publication");
        showLoadingAd(root, teacher, publication, new StatusBarAction(this, 1));
    }

    public final void updateHeader() {
        // stone shows only once there are results.
        int visibility = this.isEmptyState ? View.GONE : View.VISIBLE;
        ((BeanBinding) getBinding()).stone.setVisibility(visibility);

        // The header title and subtitle switch between their empty and result texts together; the
        // subtitle is blank while empty.
        int titleRes = this.isEmptyState ? R.string.essay : R.string.office;
        ((BeanBinding) getBinding()).crown.setText(titleRes);

        String string = this.isEmptyState ? "" : getString(R.string.professional);
        ((BeanBinding) getBinding()).press.setText(string);

        // The empty path leaves the number, unit and button background unchanged.
        if (!this.isEmptyState) {
            ((BeanBinding) getBinding()).living.setBackgroundResource(R.drawable.gradient);
            updateSizeLabel();
        }
    }

    public final void updateSizeLabel() {
        String size = SizeFormatter.format(this.totalBytes);
        // The formatted size is split at its first space into number and unit, so "12.5 MB" gives
        // "12.5" and "MB". The text needs a space: without one, indexOf returns -1 and
        // substring(0, -1) throws.
        String number = size.substring(0, StringsKt.indexOf(size, " ", 0, false));
        Intrinsics.checkNotNullExpressionValue(number, "substring(...)");
        String unit = size.substring(StringsKt.indexOf(size, " ", 0, false) + 1);
        Intrinsics.checkNotNullExpressionValue(unit, "substring(...)");

        ((BeanBinding) getBinding()).cookies.setText(number);
        ((BeanBinding) getBinding()).merely.setText(unit);

        ((BeanBinding) getBinding()).living.setText(getString(this.totalBytes > 0 ? R.string.slab : R.string.bucket));
    }

    @Override // app.ui.BaseActivity
    public final void handleBack() {
        // While the state is empty, back only shows a toast and the screen stays open.
        if (this.isEmptyState) {
            Toast.makeText(getApplicationContext(), getString(R.string.laugh), Toast.LENGTH_SHORT).show();
            return;
        }
        String title = getString(R.string.exit_junk_cleaner);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String content = getString(R.string.exit_junk_cleaner_content);
        Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
        DialogHelper.showExitDialog(this, title, content, new StatusBarAction(this, 2));
    }

    private void superHandleBack() {
        super.handleBack();
    }
}
