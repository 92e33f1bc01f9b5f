package app.quota;

import confine.scream.pole.Quota;

import reflection.PropertyRef;

/**
 * Property reference to Quota.isSelected. "Z" in the descriptor is the JVM boolean return type.
 */
public final class IsSelectedProperty extends PropertyRef {
    public static final IsSelectedProperty INSTANCE = new IsSelectedProperty();

    public IsSelectedProperty() {
        super("isSelected", "isSelected()Z");
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((Quota) obj).isSelected());
    }
}
