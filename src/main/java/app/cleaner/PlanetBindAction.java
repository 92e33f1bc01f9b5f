/*
 * Zero-argument actions on a Planet screen, chosen by kind. Kind 0 calls Planet.callSuperExit.
 * Kind 1 fills the battery views from BatteryReceiver's static fields, deriving a time estimate,
 * capacity figures, percent, temperature and voltage. Any other kind hides the unit overlay and
 * recolors the status bar. invoke only forwards to perform and returns Unit.
 */
package app.cleaner;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.layout.binding.AuditorBinding;
import app.receivers.BatteryReceiver;

import com.aaca.secondsclick.app.x.R;

import confine.scream.book.demonstrator.Planet;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class PlanetBindAction extends Lambda implements Function0 {
    public final int kind;
    public final Planet planet;

    public PlanetBindAction(Planet planet, int kind) {
        super(0);
        this.kind = kind;
        this.planet = planet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                perform();
                return Unit.INSTANCE;
            case 1:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }

    public final void perform() {
        Planet planet = this.planet;
        switch (this.kind) {
            case 0:
                Planet.callSuperExit(planet);
                return;
            case 1:
                // Throws NullPointerException if planet is null, before any view is touched.
                planet.getClass();
                // Float division, so level 50 with scale 100 gives 0.5.
                float fraction = (float) BatteryReceiver.level / BatteryReceiver.scale;
                // The cast truncates: with chargeRate 4000 and fraction 0.5, 2000 / 4.5 is 444.4,
                // which gives 444.
                int minutes = (int) ((BatteryReceiver.chargeRate * fraction) / 4.5f);
                StringBuilder sb = new StringBuilder();
                // Splits the minutes into hours and minutes with no zero padding: 444 becomes
                // "7h24m" and 425 becomes "7h5m".
                sb.append(minutes / 60);
                sb.append('h');
                sb.append(minutes % 60);
                sb.append('m');
                ((AuditorBinding) planet.getBinding()).aisle.setText(sb.toString());
                ((AuditorBinding) planet.getBinding()).district.setText(((int) BatteryReceiver.chargeRate) + "mAh");
                ((AuditorBinding) planet.getBinding()).student.setText(((int) (BatteryReceiver.chargeRate * fraction)) + "mAh");
                // Computed apart from fraction: level 50 and scale 100 give 50.0, so the progress
                // receives 0.5 and the text shows the truncated "50".
                float percent = (float) (BatteryReceiver.level * 100) / BatteryReceiver.scale;
                ((AuditorBinding) planet.getBinding()).lover.setProgress(percent / 100.0f);
                ((AuditorBinding) planet.getBinding()).publication.setText(String.valueOf((int) percent));
                // Divides by 10 and keeps one decimal, rounding toward zero: a reading of 315
                // gives "31.5".
                String temperature = new BigDecimal(BatteryReceiver.temperature).divide(new BigDecimal(10), 1, RoundingMode.DOWN).toString();
                Intrinsics.checkNotNullExpressionValue(temperature, "toString(...)");
                ((AuditorBinding) planet.getBinding()).even.setText(temperature.concat("℃"));
                // Divides by 1000 and keeps one decimal, rounding toward zero: 3875 gives "3.8",
                // not "3.9".
                String voltage = new BigDecimal(BatteryReceiver.voltage).divide(new BigDecimal(1000), 1, RoundingMode.DOWN).toString();
                Intrinsics.checkNotNullExpressionValue(voltage, "toString(...)");
                ((AuditorBinding) planet.getBinding()).ifs.setText(voltage.concat("V"));
                ((AuditorBinding) planet.getBinding()).physical.setText(String.valueOf(BatteryReceiver.technology));
                ((AuditorBinding) planet.getBinding()).computing.setText(planet.getString(BatteryReceiver.isCharging ? R.string.retreat : R.string.range));
                return;
            default:
                // Hides the unit overlay with View.GONE, then sets the status bar to
                // colorPrimary.
                ((AuditorBinding) planet.getBinding()).unit.root.setVisibility(View.GONE);
                int color = planet.getColor(R.color.colorPrimary);
                Window window = planet.getWindow();
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to apply.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
                // Clearing the light-status-bar flag leaves the other flags set.
                window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                return;
        }
    }
}
