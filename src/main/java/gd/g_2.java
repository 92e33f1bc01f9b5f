/*
 * Suspension frame for h_2.d; resuming stores the result in g, sets the top bit of i and re-enters
 * d with a null value and this frame.
 */
package gd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class g_2 extends ContinuationImpl {
    public h_2 f;
    public Object g;
    public int i;
    public final h_2 h;

    public g_2(h_2 owner, Continuation completion) {
        super(completion);
        h = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        g = result;
        i |= 0x80000000;
        return h.d(null, this);
    }
}
