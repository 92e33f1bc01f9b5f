/*
 * Coroutine body that swaps new group and child lists into a News screen's QuotaAdapter. It then
 * lets the adapter recalculate and notifies a change over the group positions. create passes the
 * same list objects on, so the adapter ends up sharing them by reference with whoever built them.
 */
package app.cleaner;

import app.quota.QuotaAdapter;

import confine.scream.book.demonstrator.News;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshAdapterTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList children;
    public final List groups;
    public final News news;

    public RefreshAdapterTask(News news, List list, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.news = news;
        this.groups = list;
        this.children = arrayList;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        ((RefreshAdapterTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshAdapterTask(this.news, this.groups, this.children, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        News news = this.news;
        QuotaAdapter quotaAdapter = news.adapter;
        // adapter is late-initialized; if it is unset, this throws
        // UninitializedPropertyAccessException.
        if (quotaAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        List list = this.groups;
        Intrinsics.checkNotNullParameter(list, "groupList");
        ArrayList arrayList = this.children;
        Intrinsics.checkNotNullParameter(arrayList, "childList");
        quotaAdapter.groups = list;
        quotaAdapter.children = arrayList;
        // Runs only after both lists are set, so it sees the new data.
        quotaAdapter.recalculate();
        // Only positions 0 to size-1 are notified; with 4 groups, that means items 0 through 3.
        quotaAdapter.notifyItemRangeChanged(0, list.size());
        return Unit.INSTANCE;
    }
}
