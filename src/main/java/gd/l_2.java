/*
 * Suspension frame for ma.e_2.S holding a Ref.ObjectRef and a k_2, the collector that writes into
 * such a ref and then throws hd.a_2; resuming stores the result in h and re-enters S.
 */
package gd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class l_2 extends ContinuationImpl {
    public Ref.ObjectRef f;
    public k_2 g;
    public Object h;
    public int i;

    @Override
    public final Object invokeSuspend(Object result) {
        this.h = result;
        i |= 0x80000000;
        return ma.e_2.S(null, this);
    }

    protected l_2(Continuation completion) {
        super(completion);
    }
}
