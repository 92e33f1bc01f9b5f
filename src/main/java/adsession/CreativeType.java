package adsession;

/*
 * Kind of ad content; decides whether a session uses a web or a native agent.
 */
public enum CreativeType {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    public final String value;

    private CreativeType(String value) {
        this.value = value;
    }

    /**
     * Returns the lowercase value, such as "html", not the constant name.
     */
    @Override
    public final String toString() {
        return value;
    }
}
