/*
 * Robolectric tests for the Planet battery screen. open seeds the BatteryManager shadow and sends
 * a sticky ACTION_BATTERY_CHANGED broadcast before the screen starts, so the screen's receiver
 * gets it as soon as it registers. The tests then read the bound text views. They also check that
 * the receiver is unregistered when the screen is destroyed, and how the status extra maps to a
 * label.
 */
package confine.scream.book.demonstrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import app.layout.binding.AuditorBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlanetTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // Sends the sticky battery broadcast (level 50 of 100, 2000000 µAh left at 50 %), then opens the screen.
    private ActivityController<Planet> open(int status) {
        BatteryManager battery = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        // The charge counter is in µAh: 2000000 µAh is the "2000mAh" left, and at a capacity of 50
        // % that gives the "4000mAh" full value asserted below.
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 2000000);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 50);
        // Because the broadcast is sticky, a receiver that registers later still gets it. Trace:
        // level 50 of scale 100 shows as "50", temperature 367 shows as "36.7℃", and voltage 4289
        // shows as "4.2V".
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 50).putExtra("scale", 100)
                .putExtra("voltage", 4289).putExtra("temperature", 367).putExtra("technology", "Li-ion").putExtra("status", status));
        ActivityController<Planet> screen = Robolectric.buildActivity(Planet.class).setup();
        // Running the posted work fills the views before the tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private String state(int status) {
        return ((AuditorBinding) open(status).get().getBinding()).computing.getText().toString();
    }

    @Test
    public void showsTheStickyBatteryBroadcast() throws Exception {
        ActivityController<Planet> screen = open(BatteryManager.BATTERY_STATUS_DISCHARGING);
        AuditorBinding binding = (AuditorBinding) screen.get().getBinding();
        assertEquals("50", binding.publication.getText().toString());
        assertEquals("4000mAh", binding.district.getText().toString());
        assertEquals("2000mAh", binding.student.getText().toString());
        assertEquals("7h24m", binding.aisle.getText().toString());
        assertEquals("36.7℃", binding.even.getText().toString());
        assertEquals("4.2V", binding.ifs.getText().toString());
        assertEquals("Li-ion", binding.physical.getText().toString());
        // DISCHARGING maps to "Not charging".
        assertEquals("Not charging", binding.computing.getText().toString());

        Planet planet = screen.get();
        // After the activity is destroyed, the shadow application must no longer list
        // batteryReceiver for the battery action; if it is still listed, the receiver was left
        // registered.
        screen.pause().stop().destroy();
        assertFalse(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).contains(planet.batteryReceiver));
    }

    @Test
    public void chargingAndFullShowChargingOtherwiseNotCharging() {
        assertEquals("Charging", state(BatteryManager.BATTERY_STATUS_CHARGING));
        // FULL shows the same "Charging" label as CHARGING.
        assertEquals("Charging", state(BatteryManager.BATTERY_STATUS_FULL));
    }
}
