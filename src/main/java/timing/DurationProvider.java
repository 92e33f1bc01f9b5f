package timing;

/**
 * Length of the loading overlay's 0 to 100 % progress.
 */
public final class DurationProvider {
    public static final DurationProvider instance = new DurationProvider();

    private DurationProvider() {
    }

    public long getDuration() {
        return 3000L;
    }
}
