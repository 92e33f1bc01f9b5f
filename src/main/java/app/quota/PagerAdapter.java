package app.quota;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import pager.FragmentAdapterBase;

/**
 * Pager with a fixed set of pages.
 */
public final class PagerAdapter extends FragmentAdapterBase {
    public PagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
    }

    /**
     * Always two pages; the base adapter must be able to create a fragment for positions 0 and 1.
     */
    @Override
    public final int getItemCount() {
        return 2;
    }
}
