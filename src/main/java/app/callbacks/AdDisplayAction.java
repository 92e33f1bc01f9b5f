package app.callbacks;

import confine.scream.book.demonstrator.Security;

/**
 * Ad step of the Security splash: invoke(0) shows the app open ad, invoke(1) the interstitial,
 * through Security.onPermissionResult.
 */
public final class AdDisplayAction {
    public final int type;
    public final Security security;

    public AdDisplayAction(Security security, int i) {
        this.type = i;
        this.security = security;
    }

    public final void invoke(int i) {
        this.security.onPermissionResult(i);
    }
}
