package adsession;

/*
 * Owner kinds, written out by their string value.
 */
public enum VerificationOwner {
    NATIVE("native"), JAVASCRIPT("javascript"), NONE("none");
    public final String value;

    VerificationOwner(String value) {
        this.value = value;
    }

    /**
     * Output uses the lowercase value, such as "none", not the constant name.
     */
    @Override
    public final String toString() {
        return value;
    }
}
