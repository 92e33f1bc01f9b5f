package app.cleaner;

import app.jvm.PropertyReference;
import confine.scream.pole.Quota;

/**
 * Reads Quota.getLength boxed to Long. TotalSizeCalculator sums selected sizes with it.
 */
public final class QuotaLengthKey extends PropertyReference {
    public static final QuotaLengthKey INSTANCE = new QuotaLengthKey();

    public QuotaLengthKey() {
        super("length", "getLength()J");
    }

    @Override
    public final Object get(Object obj) {
        return Long.valueOf(((Quota) obj).getLength());
    }
}
