/*
 * Suspension frame for x_2.a: on resume it stores the result in g, sets the top bit of i and
 * re-enters that method with a null first argument and this frame.
 */
package gd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import y0.x_2;

public final class a_2 extends ContinuationImpl {
    public hd.f_2 f;
    public Object g;
    public int i;
    public final x_2 h;

    public a_2(x_2 flow, Continuation completion) {
        super(completion);
        h = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.g = result;
        i |= 0x80000000;
        return h.a(null, this);
    }
}
