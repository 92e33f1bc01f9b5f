package adapters;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import confine.scream.book.demonstrator.Despair;

/**
 * Tab titles of Despair's pager (kind 5): the tab at a position gets the string resource at the
 * same index of titles.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Despair despair;
    public final Integer[] titles;

    public TabTitleStrategy(int kind, Despair despair, Integer[] titles) {
        this.kind = kind;
        this.despair = despair;
        this.titles = titles;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(this.despair.getString(this.titles[position].intValue()));
    }
}
