/*
 * Kotlin property reference to Quota.length, used as a getter object. get boxes getLength() into a
 * Long. TotalSizeCalculator uses it to sum the selected quotas.
 */
package app.cleaner;

import kotlin.jvm.internal.PropertyReference1Impl;
import confine.scream.pole.Quota;

public final class QuotaLengthKey extends PropertyReference1Impl {
    public static final QuotaLengthKey INSTANCE = new QuotaLengthKey();

    public QuotaLengthKey() {
        super(Quota.class, "length", "getLength()J", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Long.valueOf(((Quota) obj).getLength());
    }
}
