package app.cleaner;

import app.jvm.PropertyReference;
import confine.scream.pole.Quota;

/**
 * Property reference to Quota.getLength. The long result is boxed to Long.
 */
public final class QuotaLengthProperty extends PropertyReference {
    public static final QuotaLengthProperty INSTANCE = new QuotaLengthProperty();

    public QuotaLengthProperty() {
        super("length", "getLength()J");
    }

    @Override
    public final Object get(Object obj) {
        return Long.valueOf(((Quota) obj).getLength());
    }
}
