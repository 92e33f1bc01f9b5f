/*
 * Toggles one child item in an expandable list and keeps its group's selection equal to "every
 * child in this group is selected". The constructor used sets the kind: kind 0 for
 * QuotaExpandableAdapter and kind 1 for MediaExpandableAdapter. Kind 0 does nothing while any
 * group is scanning, and then asks the adapter's callback to recompute totals. Kind 1 updates the
 * adapter's running total of selected lengths and pushes it to the Ticket screen. Both finish with
 * a full list refresh.
 */
package app.quota;

import android.view.View;
import android.widget.BaseExpandableListAdapter;

import app.cleaner.TicketHolder;
import app.cleaner.TotalSizeCalculator;

import confine.scream.book.demonstrator.Ticket;
import confine.scream.pole.Quota;

import kotlin.jvm.internal.Intrinsics;


public final class SelectClickListener implements View.OnClickListener {
    public final int kind;
    public final Quota child;
    public final BaseExpandableListAdapter adapter;
    public final Quota group;
    /**
     * Index of the group in the adapter's children list, used to find the child's siblings.
     */
    public final int position;

    /**
     * Constructor for media lists, which always sets kind 1.
     */
    public SelectClickListener(Quota child, Quota group, MediaExpandableAdapter mediaExpandableAdapter, int position) {
        this.kind = 1;
        this.child = child;
        this.group = group;
        this.adapter = mediaExpandableAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        boolean allSelected = true;
        BaseExpandableListAdapter baseExpandableListAdapter = this.adapter;
        Quota group = this.group;
        Quota child = this.child;
        switch (kind) {
            case 0:
                QuotaExpandableAdapter quotaExpandableAdapter = (QuotaExpandableAdapter) baseExpandableListAdapter;
                Intrinsics.checkNotNullParameter(quotaExpandableAdapter, "this$0");
                Intrinsics.checkNotNullParameter(child, "$child");
                Intrinsics.checkNotNullParameter(group, "$group");
                // Clicks are ignored while any group is scanning, so selection cannot change
                // during a scan.
                if (quotaExpandableAdapter.groups.stream().noneMatch(new FunctionPredicate(0, IsScanningProperty.INSTANCE))) {
                    child.setSelected(!child.isSelected());
                    // The group becomes selected only when all of its children are selected. An
                    // empty child list counts as all selected.
                    group.setSelected(quotaExpandableAdapter.children.get(position).stream().allMatch(new FunctionPredicate(1, IsSelectedProperty.INSTANCE)));
                    TotalSizeCalculator totalSizeCalculator = quotaExpandableAdapter.callback;
                    if (totalSizeCalculator != null) {
                        totalSizeCalculator.calculate();
                    }
                    quotaExpandableAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                MediaExpandableAdapter mediaExpandableAdapter = (MediaExpandableAdapter) baseExpandableListAdapter;
                Intrinsics.checkNotNullParameter(child, "$child");
                Intrinsics.checkNotNullParameter(group, "$group");
                Intrinsics.checkNotNullParameter(mediaExpandableAdapter, "this$0");
                child.setSelected(!child.isSelected());
                group.setSelected(mediaExpandableAdapter.children.get(position).stream().allMatch(new FunctionPredicate(3, IsSelectedProperty.INSTANCE)));
                // upperBound is the running total of selected lengths. For example, a total of 500
                // with a child of length 200 becomes 700 when the child is selected and 300 when
                // it is deselected.
                long length = child.isSelected() ? mediaExpandableAdapter.upperBound + child.getLength() : mediaExpandableAdapter.upperBound - child.getLength();
                mediaExpandableAdapter.upperBound = length;
                TicketHolder ticketHolder = mediaExpandableAdapter.callback;
                if (ticketHolder != null) {
                    // selectAll is true only when the new total equals lowerBound exactly.
                    if (mediaExpandableAdapter.lowerBound != length) {
                        allSelected = false;
                    }
                    Ticket ticket = ticketHolder.ticket;
                    ticket.selectedSize = length;
                    ticket.selectAll = allSelected;
                    // The Ticket fields are set before updateSelection runs, so it sees the new
                    // size and flag.
                    ticket.updateSelection(false);
                }
                mediaExpandableAdapter.notifyDataSetChanged();
                return;
        }
    }

    /**
     * Constructor for QuotaExpandableAdapter, which always sets kind 0.
     */
    public SelectClickListener(QuotaExpandableAdapter quotaExpandableAdapter, Quota child, int position, Quota group) {
        this.kind = 0;
        this.adapter = quotaExpandableAdapter;
        this.child = child;
        this.position = position;
        this.group = group;
    }
}
