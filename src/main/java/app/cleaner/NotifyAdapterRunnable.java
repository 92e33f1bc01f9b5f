/*
 * Finishes one group's scan on a Conclusion screen. It marks the group at position as no longer
 * scanning, stores its byte length and appends its child list to the adapter. It then refreshes
 * the list and updates the size label. As a Runnable it can be posted to the thread that owns the
 * views.
 */
package app.cleaner;

import app.quota.QuotaExpandableAdapter;

import confine.scream.book.demonstrator.Conclusion;
import confine.scream.pole.Quota;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyAdapterRunnable implements Runnable {
    public final Conclusion conclusion;
    public final List list;
    public final int position;
    public final long length;

    public NotifyAdapterRunnable(Conclusion conclusion, List list, int position, long length) {
        this.conclusion = conclusion;
        this.list = list;
        this.position = position;
        this.length = length;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Conclusion conclusion = this.conclusion;
        Intrinsics.checkNotNullParameter(conclusion, "this$0");
        List list = this.list;
        Intrinsics.checkNotNullParameter(list, "$list");
        QuotaExpandableAdapter quotaExpandableAdapter = conclusion.adapter;
        // adapter is a late-initialized property; reading it before it is assigned throws
        // UninitializedPropertyAccessException, and each of the three reads here checks again.
        if (quotaExpandableAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // position must be a valid group index, or get throws IndexOutOfBoundsException.
        Quota quota = quotaExpandableAdapter.groups.get(this.position);
        quota.setScanning(false);
        quota.setLength(this.length);
        QuotaExpandableAdapter childrenAdapter = conclusion.adapter;
        if (childrenAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        List children = childrenAdapter.children;
        // The list is appended at the end, not placed at position, so child lists line up with
        // groups only if these runnables run in group order; with children empty, finishing group
        // 2 first puts its list at index 0.
        children.add(list);
        QuotaExpandableAdapter notifiedAdapter = conclusion.adapter;
        if (notifiedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // children is the same list just changed, so this assignment keeps the reference;
        // notifyDataSetChanged then redraws with the new entry.
        notifiedAdapter.children = children;
        notifiedAdapter.notifyDataSetChanged();
        conclusion.updateSizeLabel();
    }
}
