package app.quota;

import confine.scream.pole.Quota;

import reflection.PropertyRef;

/**
 * Property reference to Quota.isScanning, used to block selection changes while a scan is running.
 */
public final class IsScanningProperty extends PropertyRef {
    public static final IsScanningProperty INSTANCE = new IsScanningProperty();

    public IsScanningProperty() {
        super("isScanning", "isScanning()Z");
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((Quota) obj).isScanning());
    }
}
