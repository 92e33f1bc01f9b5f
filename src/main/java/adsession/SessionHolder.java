package adsession;

/* Holds a reference to an ad session. */
public final class SessionHolder {
    /**
     * Final, so the held session cannot be replaced later; it may be null.
     */
    public final AdSessionImpl session;

    public SessionHolder(AdSessionImpl session) {
        this.session = session;
    }
}
