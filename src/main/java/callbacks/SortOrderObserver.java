package callbacks;

import androidx.fragment.app.Fragment;

import app.files.QuotaPickerFragment;
import app.quota.ImageAdapter;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sort-order observer of the picker page (kind 5, the only kind in use): the Integer from
 * primaryIndexView becomes the picker adapter's sortOrder, and the shown items are re-sorted when
 * it changes, as ViewModelObserver index 0 does for the list page.
 */
public final class SortOrderObserver extends Lambda implements Function1 {
    public final int kind;
    public final Fragment fragment;

    public SortOrderObserver(Fragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Integer it = (Integer) value;
        ImageAdapter adapter = ((QuotaPickerFragment) this.fragment).adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.checkNotNull(it);
        int order = it;
        if (adapter.sortOrder != order) {
            adapter.sortOrder = order;
            adapter.setItems(adapter.sortItems(CollectionsKt.toMutableList((Collection) adapter.items)));
        }
        return Unit.INSTANCE;
    }
}
