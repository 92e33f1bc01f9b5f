/*
 * Kotlin property reference to Quota.isSelected, boxing the result. A single shared instance is
 * wrapped in FunctionPredicate to test whether every child of a group is selected.
 */
package app.quota;

import confine.scream.pole.Quota;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsSelectedProperty extends PropertyReference1Impl {
    public static final IsSelectedProperty INSTANCE = new IsSelectedProperty();

    public IsSelectedProperty() {
        super(Quota.class, "isSelected", "isSelected()Z", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((Quota) obj).isSelected());
    }
}
