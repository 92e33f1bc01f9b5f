/*
 * Shows files in an expandable list of groups with per-item selection, a toolbar action, and a
 * clean button labelled with the selected size. setupViews attaches a MediaExpandableAdapter whose
 * callback is a TicketHolder, and starts StorageSizeCalculator on the IO dispatcher. It also shows
 * a loading overlay and loads a native ad when the isShowAdNative preference is 1. updateSelection
 * keeps selectAll, selectedSize and the adapter's selection state in step, then redraws the
 * toolbar action and clean button from them. Back opens an exit dialog, while the static bindingOf
 * and callSuperExit give other classes the binding and the base back behaviour.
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

import app.cleaner.ListClickListener;
import app.cleaner.TicketStatusBar;
import app.cleaner.TicketHolder;
import app.cleaner.StorageSizeCalculator;

import com.aaca.secondsclick.app.x.R;
import androidx.lifecycle.LifecycleOwnerKt;

import confine.scream.pole.Quota;

import dialog.DialogHelper;

import ads.AdManager;
import app.ads.PrefsStore;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import format.SizeFormatter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import callbacks.TicketNativeAdAction;

import app.quota.MediaExpandableAdapter;

import app.layout.binding.GetBinding;

import app.cleaner.GroupClickListener;

public final class Ticket extends BaseActivity {
    public static final AppInfo companion = new AppInfo(Ticket.class);
    public MediaExpandableAdapter adapter;
    /**
     * Picks the toolbar text and, when updateSelection refreshes items, the state applied to every
     * group and child.
     */
    public boolean selectAll;
    /**
     * Total getLength of the selected items as last worked out by updateSelection; zero or less
     * gives the clean button its unclickable background and no size suffix.
     */
    public long selectedSize;

    /**
     * Static accessor that returns the binding already cast to GetBinding, for code outside this
     * class.
     */
    public static final GetBinding bindingOf(Ticket ticket) {
        return (GetBinding) ticket.getBinding();
    }

    /**
     * Runs BaseActivity.handleBack through the private bridge, skipping the exit dialog that this
     * class's override shows.
     */
    public static final void callSuperExit(Ticket ticket) {
        ticket.superHandleBack();
    }

    @Override // app.ui.BaseActivity
    public final ViewBinding createBinding() {
        GetBinding inflate = GetBinding.inflate(getLayoutInflater());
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
        final Ticket cleaner = this;
        MediaExpandableAdapter adapter = new MediaExpandableAdapter();
        adapter.callback = new TicketHolder(cleaner);
        this.adapter = adapter;
        ((GetBinding) getBinding()).fileList.setAdapter(this.adapter);
        ((GetBinding) getBinding()).fileList.setOnGroupClickListener(new GroupClickListener(1));
        ((GetBinding) getBinding()).toolbar.title.setText(getString(R.string.lay));
        ((GetBinding) getBinding()).toolbar.confirm.setVisibility(View.VISIBLE);
        ((GetBinding) getBinding()).toolbar.confirm.setOnClickListener(new ListClickListener(cleaner, 0));
        ((GetBinding) getBinding()).toolbar.back.setOnClickListener(new ListClickListener(cleaner, 1));
        ((GetBinding) getBinding()).cleanButton.setOnClickListener(new ListClickListener(cleaner, 2));
        // Each launch builds a new StorageSizeCalculator and passes it the coroutine scope and
        // continuation; the work runs on IO inside lifecycleScope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(cleaner), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new StorageSizeCalculator(cleaner).calculate(scope, continuation));
        ConstraintLayout root = ((GetBinding) getBinding()).unitBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ImageView teacher = ((GetBinding) getBinding()).unitBinding.teacher;
        Intrinsics.checkNotNullExpressionValue(teacher, "teacher");
        TextView publication = ((GetBinding) getBinding()).unitBinding.publication;
        Intrinsics.checkNotNullExpressionValue(publication, "publication");
        showLoadingAd(root, teacher, publication, new TicketStatusBar(cleaner, 1));
        // The stored value defaults to 0, so the native ad loads only when the preference is
        // exactly 1.
        if (((Number) PrefsStore.getValue(0, "isShowAdNative")).intValue() == 1) {
            AdManager.loadNativeAd(cleaner, new TicketNativeAdAction(cleaner, 4));
        }
    }

    /**
     * With refreshItems false, only the labels are redrawn from the current selectAll and
     * selectedSize. With true, every group and child is first reset to selectAll and both totals
     * are recomputed.
     */
    public final void updateSelection(final boolean refreshItems) {
        int actionTextRes = this.selectAll ? R.string.slice : R.string.respect;
        ((GetBinding) getBinding()).toolbar.confirm.setText(getString(actionTextRes));
        if (refreshItems) {
            final MediaExpandableAdapter mediaExpandableAdapter = this.adapter;
            if (mediaExpandableAdapter != null) {
                final boolean groupState = this.selectAll;
                // Groups and all children get the same state, so any partial selection is dropped.
                Iterator<Quota> it = ((List<Quota>) mediaExpandableAdapter.groups).iterator();
                while (it.hasNext()) {
                    it.next().setSelected(groupState);
                }
                Iterator childListIterator = ((Iterable) mediaExpandableAdapter.children).iterator();
                while (childListIterator.hasNext()) {
                    Iterator<Quota> childIterator = ((List<Quota>) childListIterator.next()).iterator();
                    while (childIterator.hasNext()) {
                        childIterator.next().setSelected(groupState);
                    }
                }
                // Every child has just been set to groupState, so this sum is the length of all
                // children when selectAll is true and 0 when false. Example: children of 3,000 and
                // 5,000 bytes give 8,000 or 0.
                long totalSelected = 0;
                for (List<Quota> children : (List<List<Quota>>) mediaExpandableAdapter.children) {
                    ArrayList<Quota> destination = new ArrayList<>();
                    for (Quota element : children) {
                        if (element.isSelected()) {
                            destination.add(element);
                        }
                    }
                    long sizeSum = 0;
                    for (Quota quota : destination) {
                        sizeSum += quota.getLength();
                    }
                    totalSelected += sizeSum;
                }
                // upperBound is stored before notifyDataSetChanged, so the redraw already sees the
                // new total.
                mediaExpandableAdapter.upperBound = totalSelected;
                mediaExpandableAdapter.notifyDataSetChanged();
                MediaExpandableAdapter currentAdapter = this.adapter;
                if (currentAdapter != null) {
                    // selectedSize is recomputed from the adapter's getSelectedQuotas, not copied
                    // from the total above.
                    long selectedSize = 0;
                    for (Quota quota : (ArrayList<Quota>) currentAdapter.getSelectedQuotas()) {
                        selectedSize += quota.getLength();
                    }
                    this.selectedSize = selectedSize;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        int bgRes = R.drawable.gradient;
        String actionText = getString(R.string.rare);
        Intrinsics.checkNotNullExpressionValue(actionText, "getString(...)");
        // Example: a selectedSize of 8,000 adds two spaces and the formatted size in parentheses
        // to the label and keeps the clickable gradient; 0 leaves the bare label.
        if (this.selectedSize > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(actionText);
            sb.append("  (");
            sb.append(SizeFormatter.format(Long.valueOf(this.selectedSize)));
            sb.append(')');
            actionText = sb.toString();
        } else {
            bgRes = R.drawable.gradient_unclickable;
        }
        ((GetBinding) getBinding()).cleanButton.setText(actionText);
        ((GetBinding) getBinding()).cleanButton.setBackgroundResource(bgRes);
    }

    /**
     * A back press only opens the exit dialog; leaving is left to the TicketStatusBar callback,
     * which holds this activity.
     */
    @Override // app.ui.BaseActivity
    public final void handleBack() {
        String title = getString(R.string.exit_large_file_cleaner);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String content = getString(R.string.exit_large_file_cleaner_content);
        Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
        DialogHelper.showExitDialog(this, title, content, new TicketStatusBar(this, 0));
    }

    private void superHandleBack() {
        super.handleBack();
    }
}
