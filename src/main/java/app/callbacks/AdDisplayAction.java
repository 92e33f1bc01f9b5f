package app.callbacks;

import confine.scream.book.demonstrator.Security;

/**
 * Ad step of the Security splash: invoke(0) shows the app open ad, invoke(1) the interstitial,
 * through Security.onPermissionResult.
 */
public final class AdDisplayAction {
    public final int type;
    public final Security security;

    public AdDisplayAction(Security security, int type) {
        this.type = type;
        this.security = security;
    }

    public final void invoke(int result) {
        this.security.onPermissionResult(result);
    }
}
