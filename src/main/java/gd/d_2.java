/*
 * Suspension frame for e_2.a that keeps an e_2 and a c_2 across the pause; resuming stores the
 * result in f, sets the top bit of g and calls back into the owner.
 */
package gd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class d_2 extends ContinuationImpl {
    public Object f;
    public int g;
    public e_2 i;
    public c_2 j;
    public final e_2 h;

    public d_2(e_2 owner, Continuation completion) {
        super(completion);
        h = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.f = result;
        g |= 0x80000000;
        return h.a(null, this);
    }
}
