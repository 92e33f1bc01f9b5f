package pokercc.android.expandablerecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for pokercc's ExpandableRecyclerView (com.github.pokercc:ExpandableRecyclerView, not
 * served here): a plain RecyclerView that shows an ExpandableAdapter; the adapter does the
 * expanding and collapsing.
 */
public class ExpandableRecyclerView extends RecyclerView {
    public ExpandableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
