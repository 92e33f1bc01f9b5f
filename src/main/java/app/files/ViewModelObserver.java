/*
 * One function object whose behaviour is chosen by index, and which updates QuotaListFragment's
 * adapter. Index 0 handles an Integer sort order and re-sorts only when it differs from the
 * adapter's current order. Every other index handles a Quota by loading the view model's whole
 * quotas list, sorted, and hiding the empty layout. Each path throws if the fragment's adapter, or
 * for Quota values its viewModel, is still unset.
 */
package app.files;

import app.quota.ImageAdapter;

import confine.scream.announced.hold.trail.Retire;
import confine.scream.pole.Quota;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelObserver extends Lambda implements Function1 {
    public final int index;
    public final QuotaListFragment fragment;

    public ViewModelObserver(QuotaListFragment fragment, int index) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0: {
                Integer it = (Integer) value;
                ImageAdapter adapter = this.fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // A null Integer fails here, before it is unboxed.
                Intrinsics.checkNotNull(it);
                int order = it;
                // An equal order returns without touching the items, which avoids an extra
                // setItems call.
                if (adapter.sortOrder != order) {
                    adapter.sortOrder = order;
                    // Copies the current items before sorting, so the sort never runs on the list
                    // the adapter still holds.
                    List items = CollectionsKt.toMutableList(adapter.items);
                    adapter.setItems(adapter.sortItems(items));
                }
                return Unit.INSTANCE;
            }
            default: {
                // The Quota value itself is not used; the whole quotas list is reloaded, and this
                // also picks up any earlier additions.
                Quota it = (Quota) value;
                ImageAdapter adapter = this.fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Retire viewModel = this.fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                List quotas = viewModel.quotas;
                adapter.setItems(adapter.sortItems(quotas));
                // Every added quota means the list cannot be empty, so the empty layout is hidden
                // without checking the size.
                this.fragment.setEmptyState(false);
                return Unit.INSTANCE;
            }
        }
    }
}
