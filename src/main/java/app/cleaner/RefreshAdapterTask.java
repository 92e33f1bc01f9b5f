package app.cleaner;

import app.quota.QuotaAdapter;

import confine.scream.book.demonstrator.News;

import continuation.Continuation;

import core.Unit;

import coroutines.CoroutineScope;

import functions.Action;

import intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

import result.ResultUtils;

import runtime.Intrinsics;

import suspension.SuspendLambda;

/**
 * Puts new group and child lists into the News adapter and rebinds its rows.
 */
public final class RefreshAdapterTask extends SuspendLambda implements Action {
    public final ArrayList children;
    public final List groups;
    public final News news;

    public RefreshAdapterTask(News news, List list, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.news = news;
        this.groups = list;
        this.children = arrayList;
    }

    @Override // functions.Action
    public final Object invoke(Object obj, Object obj2) {
        RefreshAdapterTask refreshAdapterTask = (RefreshAdapterTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshAdapterTask.invokeSuspend(unit);
        return unit;
    }

    @Override // suspension.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshAdapterTask(this.news, this.groups, this.children, continuation);
    }

    @Override // suspension.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        News news = this.news;
        QuotaAdapter quotaAdapter = news.adapter;
        if (quotaAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        List list = this.groups;
        Intrinsics.checkNotNullParameter(list, "groupList");
        ArrayList arrayList = this.children;
        Intrinsics.checkNotNullParameter(arrayList, "childList");
        // Both references are stored as given, so later changes to these lists show in the
        // adapter. Both are swapped before recalculate runs on them.
        quotaAdapter.groups = list;
        quotaAdapter.children = arrayList;
        quotaAdapter.recalculate();
        // Signals changes for rows 0 to size-1 only, not insertions or removals, so the group
        // count is expected to match the previous one.
        quotaAdapter.notifyItemRangeChanged(0, list.size());
        return Unit.INSTANCE;
    }
}
