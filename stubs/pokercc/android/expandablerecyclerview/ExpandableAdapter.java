/*
 * Maps flat adapter positions onto groups and their children: each group takes one row, followed
 * by its child rows only while its expand state in the sparse array is true. Positions are
 * recomputed by walking the groups from zero on every call. Expanding or collapsing therefore
 * notifies RecyclerView of the inserted or removed child range. It also rebinds the group row with
 * a marker payload, which makes onBindViewHolder call onGroupViewHolderExpandChange.
 */
package pokercc.android.expandablerecyclerview;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for pokercc's ExpandableAdapter (com.github.pokercc:ExpandableRecyclerView, not served
 * here): a RecyclerView adapter over groups and their children. Groups start collapsed; a click on
 * a group row expands or collapses it, as do expandGroup / collapseGroup. A collapsed group shows
 * no child rows. Counts are read from getGroupCount / getChildCount each time, so
 * notifyDataSetChanged after a data change is enough.
 */
public abstract class ExpandableAdapter<VH extends ExpandableAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int GROUP_VIEW_TYPE = 1;
    private static final int CHILD_VIEW_TYPE = -1;
    /** Payload of the group row update that reports an expand change. */
    private static final Object GROUP_EXPAND_CHANGE = new Object();

    private final SparseBooleanArray expandState = new SparseBooleanArray();
    private RecyclerView recyclerView;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    protected abstract VH onCreateGroupViewHolder(ViewGroup viewGroup, int viewType);

    protected abstract VH onCreateChildViewHolder(ViewGroup viewGroup, int viewType);

    protected abstract void onBindGroupViewHolder(VH holder, int groupPosition, boolean expand, List<Object> payloads);

    protected abstract void onBindChildViewHolder(VH holder, int groupPosition, int childPosition, List<Object> payloads);

    /** Called after a group was expanded or collapsed, with the row animation's duration. */
    protected abstract void onGroupViewHolderExpandChange(VH holder, int groupPosition, long animDuration, boolean expand);

    public boolean isExpand(int groupPosition) {
        return expandState.get(groupPosition, false);
    }

    public void expandGroup(int groupPosition, boolean anim) {
        if (isExpand(groupPosition)) {
            return;
        }
        expandState.put(groupPosition, true);
        notifyGroupChange(groupPosition, GROUP_EXPAND_CHANGE);
        notifyItemRangeInserted(getGroupAdapterPosition(groupPosition) + 1, getChildCount(groupPosition));
    }

    public void collapseGroup(int groupPosition, boolean anim) {
        if (!isExpand(groupPosition)) {
            return;
        }
        expandState.put(groupPosition, false);
        notifyItemRangeRemoved(getGroupAdapterPosition(groupPosition) + 1, getChildCount(groupPosition));
        notifyGroupChange(groupPosition, GROUP_EXPAND_CHANGE);
    }

    /** The adapter (flat) position of a group's row. */
    public int getGroupAdapterPosition(int groupPosition) {
        int position = 0;
        for (int i = 0; i < groupPosition; i++) {
            position++;
            if (isExpand(i)) {
                position += getChildCount(i);
            }
        }
        return position;
    }

    public void notifyGroupChange(int groupPosition, Object payload) {
        notifyItemChanged(getGroupAdapterPosition(groupPosition), payload);
    }

    /** Redraws a child row; a child of a collapsed group has no row, so nothing happens then. */
    public void notifyChildChange(int groupPosition, int childPosition, Object payload) {
        if (isExpand(groupPosition)) {
            notifyItemChanged(getGroupAdapterPosition(groupPosition) + 1 + childPosition, payload);
        }
    }

    @Override
    public final int getItemCount() {
        int count = 0;
        for (int i = 0, groups = getGroupCount(); i < groups; i++) {
            count++;
            if (isExpand(i)) {
                count += getChildCount(i);
            }
        }
        return count;
    }

    /** {group, child} for an adapter position; child is -1 for a group row. */
    private int[] locate(int position) {
        // With group 0 expanded holding two children and group 1 collapsed, position 3 gives {1,
        // -1}: 3 drops to 2 past group 0's row, then to 0 past its children.
        int remaining = position;
        for (int i = 0, groups = getGroupCount(); i < groups; i++) {
            if (remaining == 0) {
                return new int[]{i, -1};
            }
            remaining--;
            if (isExpand(i)) {
                int children = getChildCount(i);
                if (remaining < children) {
                    return new int[]{i, remaining};
                }
                remaining -= children;
            }
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + getItemCount());
    }

    @Override
    public final int getItemViewType(int position) {
        return locate(position)[1] < 0 ? GROUP_VIEW_TYPE : CHILD_VIEW_TYPE;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == GROUP_VIEW_TYPE ? onCreateGroupViewHolder(parent, viewType)
                : onCreateChildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        int[] item = locate(position);
        int groupPosition = item[0];
        if (item[1] >= 0) {
            onBindChildViewHolder(holder, groupPosition, item[1], payloads);
            return;
        }
        boolean expand = isExpand(groupPosition);
        onBindGroupViewHolder(holder, groupPosition, expand, payloads);
        if (payloads.isEmpty()) {
            holder.itemView.setOnClickListener(v -> {
                int adapterPosition = holder.getBindingAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                int group = locate(adapterPosition)[0];
                if (isExpand(group)) {
                    collapseGroup(group, true);
                } else {
                    expandGroup(group, true);
                }
            });
        }
        if (payloads.contains(GROUP_EXPAND_CHANGE)) {
            RecyclerView.ItemAnimator animator = recyclerView == null ? null : recyclerView.getItemAnimator();
            long animDuration = animator == null ? 0 : (expand ? animator.getAddDuration() : animator.getRemoveDuration());
            onGroupViewHolderExpandChange(holder, groupPosition, animDuration, expand);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }
}
