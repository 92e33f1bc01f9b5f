/*
 * Handles taps on group headers in an ExpandableListView by toggling the tapped group itself. Kind
 * 0 also swaps the header image found under R.id.fiction and expands without animation. Any other
 * kind toggles with the list's default expansion.
 */
package app.cleaner;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.aaca.secondsclick.app.x.R;

import confine.scream.book.demonstrator.Conclusion;
import confine.scream.book.demonstrator.Ticket;

import kotlin.jvm.internal.Intrinsics;

public final class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final int kind;

    public GroupClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.widget.ExpandableListView.OnGroupClickListener
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        switch (this.kind) {
            case 0:
                // The header view must contain R.id.fiction; if it does not, the null check below
                // throws.
                View findViewById = view.findViewById(R.id.fiction);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                ImageView imageView = (ImageView) findViewById;
                if (expandableListView.isGroupExpanded(groupPosition)) {
                    imageView.setImageResource(R.mipmap.dewdrop);
                    expandableListView.collapseGroup(groupPosition);
                    return true;
                }
                imageView.setImageResource(R.mipmap.coincide);
                // The false argument expands the group without animation.
                expandableListView.expandGroup(groupPosition, false);
                return true;
            default:
                if (expandableListView.isGroupExpanded(groupPosition)) {
                    expandableListView.collapseGroup(groupPosition);
                    return true;
                }
                expandableListView.expandGroup(groupPosition);
                return true;
        }
    }
}
