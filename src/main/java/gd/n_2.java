/*
 * Suspension frame for o_2.a that saves a c_2, a p_2, a w0_2 and one more object across the pause;
 * resuming stores the result in k, sets the top bit of m and re-enters a.
 */
package gd;

import dd.w0_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class n_2 extends ContinuationImpl {
    public o_2 f;
    public c_2 g;
    public p_2 h;
    public w0_2 i;
    public Object j;
    public Object k;
    public int m;
    public final o_2 l;

    public n_2(o_2 owner, Continuation completion) {
        super(completion);
        l = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.k = result;
        m |= 0x80000000;
        return l.a(null, this);
    }
}
