/*
 * Feeds a ViewPager2 with exactly two pages: a new QuotaListFragment at position 0 and a new
 * QuotaPickerFragment at any other position. Page state is kept by FragmentStateAdapter.
 */
package app.quota;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.files.QuotaListFragment;
import app.files.QuotaPickerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PagerAdapter extends FragmentStateAdapter {
    public PagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
    }

    @Override
    public final int getItemCount() {
        // Fixed, so createFragment is only ever asked for positions 0 and 1.
        return 2;
    }

    /**
     * Page 0 is the saved list, page 1 the picker, matching the AdapterCallback indexes.
     */
    @Override
    public final Fragment createFragment(int position) {
        return position == 0 ? new QuotaListFragment() : new QuotaPickerFragment();
    }
}
