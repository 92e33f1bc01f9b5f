/*
 * Kotlin property reference to Quota.length with the same getter as QuotaLengthKey. get returns
 * the quota's getLength() boxed as a Long.
 */
package app.cleaner;

import kotlin.jvm.internal.PropertyReference1Impl;
import confine.scream.pole.Quota;

public final class QuotaLengthProperty extends PropertyReference1Impl {
    public static final QuotaLengthProperty INSTANCE = new QuotaLengthProperty();

    public QuotaLengthProperty() {
        super(Quota.class, "length", "getLength()J", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Long.valueOf(((Quota) obj).getLength());
    }
}
