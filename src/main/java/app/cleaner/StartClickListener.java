/*
 * Click handlers for the Security start screen that share security.firstRun. Type 1 toggles
 * firstRun and swaps the check icon and the start button background to match. Type 0 proceeds only
 * when firstRun is set. It then disables the start button, stores initialization as true, shows
 * loading, logs app_start, initializes SDKs through Tenant.instance and syncs user data. Otherwise
 * it shows a short toast.
 */
package app.cleaner;

import android.view.View;
import android.widget.Toast;

import com.aaca.secondsclick.app.x.R;

import app.ads.PrefsStore;
import app.ads.Analytics;
import app.layout.binding.InfluenceBinding;
import kotlin.jvm.internal.Intrinsics;
import confine.scream.bald.Tenant;
import confine.scream.book.demonstrator.Security;

public final class StartClickListener implements View.OnClickListener {
    public final int type;
    public final Security security;

    public StartClickListener(Security security, int type) {
        this.type = type;
        this.security = security;
    }

    @Override
    public final void onClick(View view) {
        Security security = this.security;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(security, "this$0");
                // With firstRun off, the toast is shown and the button stays clickable, so the
                // user can toggle the check and tap again.
                if (!security.firstRun) {
                    Toast.makeText(security.getApplicationContext(), security.getString(R.string.universe), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    ((InfluenceBinding) security.getBinding()).composer.setClickable(false);
                    PrefsStore.putValue(Boolean.TRUE, "initialization");
                    security.updateLoadingVisibility(true);
                    Analytics.logEvent("app_start", "", null);
                    Tenant tenant = Tenant.instance;
                    // Tenant.instance must be set beforehand. If it is not, the exception fires
                    // after the preference, loading state and event have already been applied.
                    if (tenant != null) {
                        tenant.initializeSdks();
                        security.syncUserData();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(security, "this$0");
                // XOR with true flips the flag: false becomes true and true becomes false.
                security.firstRun ^= true;
                InfluenceBinding influenceBinding = (InfluenceBinding) security.getBinding();
                // Icon and background both follow the new value. On gives icon_check_guide_on with
                // gradient, and off gives icon_check_guide_off with start_background.
                int checkIcon = security.firstRun ? R.mipmap.icon_check_guide_on : R.mipmap.icon_check_guide_off;
                influenceBinding.plant.setImageResource(checkIcon);
                InfluenceBinding backgroundBinding = (InfluenceBinding) security.getBinding();
                int background = security.firstRun ? R.drawable.gradient : R.drawable.start_background;
                backgroundBinding.composer.setBackgroundResource(background);
                return;
        }
    }
}
