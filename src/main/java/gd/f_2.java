/*
 * Suspension frame for ma.e_2.M that keeps a Ref.ObjectRef across the pause; resuming re-enters M
 * with this frame as its first argument.
 */
package gd;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class f_2 extends ContinuationImpl {
    public Ref.ObjectRef f;
    public Object g;
    public int h;

    @Override
    public final Object invokeSuspend(Object result) {
        this.g = result;
        h |= 0x80000000;
        return ma.e_2.M(this, null, null);
    }

    protected f_2() {
        super(null);
    }
}
