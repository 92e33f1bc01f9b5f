package pokercc.android.expandablerecyclerview;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for pokercc's ExpandableItemAnimator: RecyclerView's default item animator with every
 * duration set to animDuration (ms); ExpandableAdapter reports its add/remove duration to
 * onGroupViewHolderExpandChange.
 */
public class ExpandableItemAnimator extends DefaultItemAnimator {
    public ExpandableItemAnimator(RecyclerView recyclerView, long animDuration) {
        setAddDuration(animDuration);
        setRemoveDuration(animDuration);
        setMoveDuration(animDuration);
        setChangeDuration(animDuration);
    }
}
