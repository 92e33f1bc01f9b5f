package app.timer;

/**
 * State of the cycling timer notification (CleanupTimerTask): when it last fired, how long the
 * current step waits, and the step (1 to 6).
 */
public final class TimerState {
    public static long lastFireMillis;
    public static long intervalMillis;
    public static int cycle = 1;

    private TimerState() {
    }
}
