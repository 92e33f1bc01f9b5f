package confine.scream.gloom;

/**
 * State read before the SDK start (Tenant, Admit, Security): its fields are only touched.
 */
public final class Stock {
    public static boolean initialized;
    public static boolean running;

    private Stock() {
    }
}
