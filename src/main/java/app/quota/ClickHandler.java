/*
 * Turns a click on a list row into an action, with the numeric kind picking which adapter, item
 * and action apply. Kind 0 opens an app's settings page or starts its uninstall. Kind 1 moves a
 * single-choice selection. Kind 2 clears an item's badge and hands the item to a list fragment or
 * a picker fragment. Kind 3 and the default toggle a whole group and its children together. Each
 * adapter builds a new handler in its bind method, so target, payload and position are fixed when
 * the row is bound.
 */
package app.quota;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import app.ads.PrefsStore;
import app.cleaner.TotalSizeCalculator;
import app.files.AdapterCallback;
import app.files.QuotaListFragment;
import app.files.QuotaPickerFragment;
import app.ui.BindingAdapter;

import com.google.gson.Gson;

import confine.scream.announced.hold.trail.Retire;
import confine.scream.book.demonstrator.Hiccup;
import confine.scream.pole.Contribution;
import confine.scream.pole.Prevalence;
import confine.scream.pole.Quota;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch of onClick: 0 for ContributionAdapter, 1 for SelectableAdapter, 2 for
     * ImageAdapter, 3 for QuotaExpandableAdapter, and any other value for QuotaAdapter.
     */
    public final int kind;
    /**
     * Which object is the adapter depends on the kind. Kinds 0 and 1 keep the adapter here. Kinds
     * 2, 3 and the default keep it in payload, except that kind 3 keeps the adapter here and the
     * group in payload.
     */
    public final Object target;
    public final int position;
    public final Object payload;

    /**
     * Constructor called with the adapter first, as ContributionAdapter (kind 0) and
     * SelectableAdapter (kind 1) call it.
     */
    public ClickHandler(BindingAdapter adapter, int position, Object payload, int kind) {
        this.kind = kind;
        this.target = adapter;
        this.position = position;
        this.payload = payload;
    }

    /**
     * In kind 1 the position is the adapter position captured at bind time, so it goes stale if
     * items move without a rebind; kind 0 looks its item's row up at click time.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        int childIndex = 0;
        int position = this.position;
        Object target = this.target;
        switch (kind) {
            // App row: the button opens either the uninstall flow or the app details screen,
            // depending on the adapter's uninstalling flag.
            case 0:
                ContributionAdapter contributionAdapter = (ContributionAdapter) target;
                Contribution contribution = (Contribution) payload;
                Intrinsics.checkNotNullParameter(contributionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(contribution, "$item");
                // The adapter holds the activity only weakly, so once the activity has been
                // collected the click does nothing.
                Activity activity = (Activity) contributionAdapter.activityRef.get();
                if (activity != null) {
                    if (contributionAdapter.uninstalling) {
                        // The row index and item are saved before the uninstall starts, so the
                        // result can later be matched to the row. indexOf gives -1 if the item has
                        // already left the list.
                        contributionAdapter.pendingPosition = Integer.valueOf(contributionAdapter.items.indexOf(contribution));
                        contributionAdapter.pendingItem = contribution;
                        String packageName = contribution.getPackageName();
                        Intrinsics.checkNotNullParameter(packageName, "packageName");
                        Intent intent = new Intent("android.intent.action.UNINSTALL_PACKAGE");
                        intent.setData(Uri.parse("package:" + packageName));
                        // Request code 100 is how the activity recognises this result when it
                        // comes back.
                        activity.startActivityForResult(intent, 100);
                        return;
                    }
                    // When not uninstalling, the click opens the system app details page for the
                    // same package.
                    String packageName = contribution.getPackageName();
                    Intrinsics.checkNotNullParameter(packageName, "packageName");
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:" + packageName));
                    activity.startActivity(intent);
                    return;
                }
                return;
            case 1:
                SelectableAdapter selectableAdapter = (SelectableAdapter) target;
                Prevalence prevalence = (Prevalence) payload;
                Intrinsics.checkNotNullParameter(selectableAdapter, "this$0");
                Intrinsics.checkNotNullParameter(prevalence, "$item");
                // The old selection is cleared and redrawn before selectedIndex is overwritten;
                // otherwise the old row could not be found to redraw it.
                // With no row selected yet (-1) there is nothing to clear.
                int selected = selectableAdapter.selectedIndex;
                // A click on the row that is already selected changes nothing, so a choice cannot
                // be cleared by clicking it again.
                if (selected != position) {
                    if (selected != -1) {
                        ((Prevalence) selectableAdapter.itemList.get(selected)).setSelected(false);
                        selectableAdapter.notifyItemChanged(selectableAdapter.selectedIndex);
                    }
                    prevalence.setSelected(!prevalence.isSelected());
                    selectableAdapter.selectedIndex = position;
                    selectableAdapter.notifyItemChanged(position);
                }
                return;
            case 2:
                Quota quota = (Quota) target;
                ImageAdapter imageAdapter = (ImageAdapter) payload;
                Intrinsics.checkNotNullParameter(quota, "$item");
                Intrinsics.checkNotNullParameter(imageAdapter, "this$0");
                // A state of 1 drives the badge in ImageAdapter.bind. Resetting it to 0 and
                // refreshing the row hides the badge before the item is passed on.
                if (quota.getState() == 1) {
                    quota.setState(0);
                    imageAdapter.notifyItemChanged(position);
                }
                AdapterListener callback = imageAdapter.callback;
                // With no callback set, the click only clears the badge.
                if (callback != null) {
                    AdapterCallback adapterCallback = (AdapterCallback) callback;
                    int callbackType = adapterCallback.index;
                    Fragment fragment = adapterCallback.fragment;
                    // Index 0 is the saved-list fragment; every other index is treated as the
                    // picker fragment.
                    switch (callbackType) {
                        case 0: {
                            QuotaListFragment listFragment = (QuotaListFragment) fragment;
                            Retire viewModel = listFragment.viewModel;
                            // Both fragment properties must be set before any click arrives;
                            // otherwise these calls throw.
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            BindingAdapter adapter = listFragment.adapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            // The adapter's current items are copied into the view model and saved
                            // as JSON under "compression_data" before the next screen starts. The
                            // intent carries the clicked path and a true flag under that same key.
                            viewModel.quotas = CollectionsKt.toMutableList(adapter.items);
                            String json = new Gson().toJson(viewModel.quotas);
                            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                            PrefsStore.putValue(json, "compression_data");
                            Intent intent = new Intent(listFragment.getContext(), Hiccup.class);
                            intent.putExtra("data", quota.getPath());
                            intent.putExtra("compression_data", true);
                            listFragment.startActivity(intent);
                            break;
                        }
                        default: {
                            QuotaPickerFragment pickerFragment = (QuotaPickerFragment) fragment;
                            Intent intent = new Intent(pickerFragment.getContext(), Hiccup.class);
                            intent.putExtra("data", quota.getPath());
                            ActivityResultLauncher launcher = pickerFragment.resultLauncher;
                            if (launcher == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("resultLauncher");
                                throw null;
                            }
                            // The picker starts the screen through its registered launcher, so the
                            // result goes back to that fragment's callback.
                            launcher.launch(intent);
                            break;
                        }
                    }
                    return;
                }
                return;
            case 3:
                QuotaExpandableAdapter quotaExpandableAdapter = (QuotaExpandableAdapter) target;
                Quota expandableGroup = (Quota) payload;
                Intrinsics.checkNotNullParameter(quotaExpandableAdapter, "this$0");
                Intrinsics.checkNotNullParameter(expandableGroup, "$group");
                // While any group is still scanning, the whole click is ignored.
                if (quotaExpandableAdapter.groups.stream().noneMatch(new FunctionPredicate(0, IsScanningProperty.INSTANCE))) {
                    expandableGroup.setSelected(!expandableGroup.isSelected());
                    // Each child takes the group's new state. The size check skips groups that
                    // have no child list yet.
                    if (quotaExpandableAdapter.children.size() > position) {
                        for (Quota child : quotaExpandableAdapter.children.get(position)) {
                            child.setSelected(expandableGroup.isSelected());
                        }
                    }
                    TotalSizeCalculator totalSizeCalculator = quotaExpandableAdapter.callback;
                    if (totalSizeCalculator != null) {
                        totalSizeCalculator.calculate();
                    }
                    // A full refresh, because the group row and all of its child rows may have
                    // changed.
                    quotaExpandableAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                // QuotaAdapter group row: unlike kind 3, this branch has no scanning check.
                Quota group = (Quota) target;
                QuotaAdapter quotaAdapter = (QuotaAdapter) payload;
                Intrinsics.checkNotNullParameter(group, "$group");
                Intrinsics.checkNotNullParameter(quotaAdapter, "this$0");
                group.setSelected(!group.isSelected());
                if (quotaAdapter.children.size() > position) {
                    for (Quota child : quotaAdapter.children.get(position)) {
                        child.setSelected(group.isSelected());
                    }
                }
                // Totals are recalculated before the rows are redrawn, so redrawn rows see the new
                // selection.
                quotaAdapter.recalculate();
                // The number of child rows to refresh, or 0 when the group has no child list. For
                // example, a group with 3 children gives refreshes for child 0, 1 and 2.
                int size = quotaAdapter.children.size() > position ? quotaAdapter.children.get(position).size() : 0;
                // The group index is converted to its adapter row before the refresh. Child rows
                // are then addressed by group and child index.
                quotaAdapter.notifyItemChanged(quotaAdapter.getGroupAdapterPosition(position), null);
                while (childIndex < size) {
                    quotaAdapter.notifyChildChange(position, childIndex, null);
                    childIndex++;
                }
                return;
        }
    }

    /**
     * Constructor called with the item or adapter first, depending on the kind. ImageAdapter
     * passes the Quota as target and itself as payload with kind 2.
     */
    public ClickHandler(Object target, Object payload, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }
}
