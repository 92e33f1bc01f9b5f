package gd;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class k_2 implements c_2 {
    public final Ref.ObjectRef b;

    public k_2(Ref.ObjectRef ref) {
        b = ref;
    }

    // Keeps the received value and aborts the collection
    @Override
    public final Object d(Object value, Continuation continuation) {
        this.b.element = value;
        // Every call throws after storing, so a collection ends at its first value.
        throw new hd.a_2(this);
    }
}
