/*
 * Coroutine body that loads new group and child lists into a Ticket screen's
 * MediaExpandableAdapter. It stores the groups' summed length as lowerBound, refreshes the list,
 * and expands each group whose length is positive. Expansion comes after notifyDataSetChanged, so
 * the list already holds the new groups when expandGroup is called.
 */
package app.cleaner;

import app.quota.MediaExpandableAdapter;

import kotlin.collections.CollectionsKt;

import confine.scream.book.demonstrator.Ticket;
import confine.scream.pole.Quota;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdateGroupsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List children;
    public final List groups;
    public final Ticket ticket;

    public UpdateGroupsTask(Ticket ticket, List groups, List children, Continuation continuation) {
        super(2, continuation);
        this.ticket = ticket;
        this.groups = groups;
        this.children = children;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        ((UpdateGroupsTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateGroupsTask(this.ticket, this.groups, this.children, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Ticket ticket = this.ticket;
        MediaExpandableAdapter mediaExpandableAdapter = ticket.adapter;
        // adapter is late-initialized; if it is unset, this throws
        // UninitializedPropertyAccessException.
        if (mediaExpandableAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(this.groups, "groupList");
        Intrinsics.checkNotNullParameter(this.children, "childList");
        mediaExpandableAdapter.groups = this.groups;
        mediaExpandableAdapter.children = this.children;
        Iterator it = this.groups.iterator();
        // Sums the lengths as a long: groups of 3, 0 and 5 bytes give 8.
        long totalLength = 0;
        while (it.hasNext()) {
            totalLength += ((Quota) it.next()).getLength();
        }
        mediaExpandableAdapter.lowerBound = totalLength;
        mediaExpandableAdapter.notifyDataSetChanged();
        int index = 0;
        for (Object group : this.groups) {
            int nextIndex = index + 1;
            // index can only go negative after passing Integer.MAX_VALUE, and in that case this
            // throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Zero-length groups are left as they are; with lengths 3, 0 and 5, groups 0 and 2 are
            // expanded.
            if (((Quota) group).getLength() > 0) {
                Ticket.bindingOf(ticket).fileList.expandGroup(index);
            }
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
