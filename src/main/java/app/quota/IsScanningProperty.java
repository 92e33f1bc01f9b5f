/*
 * Kotlin property reference to Quota.isScanning, boxing the result. A single shared instance is
 * wrapped in FunctionPredicate for the "no group is scanning" checks that block selection.
 */
package app.quota;

import confine.scream.pole.Quota;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsScanningProperty extends PropertyReference1Impl {
    public static final IsScanningProperty INSTANCE = new IsScanningProperty();

    public IsScanningProperty() {
        super(Quota.class, "isScanning", "isScanning()Z", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((Quota) obj).isScanning());
    }
}
