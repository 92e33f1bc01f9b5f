/*
 * Suspension frame for j_2.d that also saves one extra object in g; resuming stores the result in
 * h, flags the top bit of j and re-enters d with this frame.
 */
package gd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class i_2 extends ContinuationImpl {
    public j_2 f;
    public Object g;
    public Object h;
    public int j;
    public final j_2 i;

    public i_2(j_2 owner, Continuation completion) {
        super(completion);
        i = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.h = result;
        j |= 0x80000000;
        return i.d(null, this);
    }
}
