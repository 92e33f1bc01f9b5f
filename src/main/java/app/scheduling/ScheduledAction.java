package app.scheduling;

import confine.scream.book.demonstrator.Security;

/**
 * Runnable for the Security splash, posted at the end of the wait: hands result to
 * Security.onPermissionResult (-1 routes on without an ad).
 */
public final class ScheduledAction implements Runnable {
    public final int result;
    public final int type;
    public final Security security;

    public ScheduledAction(int result, int type, Security security) {
        this.result = result;
        this.type = type;
        this.security = security;
    }

    @Override
    public final void run() {
        this.security.onPermissionResult(this.result);
    }
}
