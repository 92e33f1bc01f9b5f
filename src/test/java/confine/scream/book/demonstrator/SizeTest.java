/*
 * Tests for the Size language picker and for Admit, which opens the picker for a result. The
 * chosen language and country are kept in PrefsStore under key_language and key_country. saved()
 * joins them as "lang-country", and marked() joins the names of the selected rows. The tests cover
 * saving a pick, applying its locale on the next screen, first-run mode through Size.premium (Auto
 * preselected and back ignored), and how saved Chinese regions are told apart.
 */
package confine.scream.book.demonstrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import ads.ActivityStack;
import app.ads.PrefsStore;
import app.layout.binding.GhostBinding;
import app.layout.binding.SkateBinding;
import confine.scream.pole.Prevalence;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SizeTest {
    @Before
    public void clearState() {
        // PrefsStore and ActivityStack live for the JVM: clear what earlier tests left.
        PrefsStore.getPrefs().edit().clear().commit();
        // Without this, activities from earlier tests would stay in the JVM-wide stack.
        ActivityStack.activities.clear();
    }

    private static void saveLanguage(String language, String country) {
        // putValue takes the value first and the key second.
        PrefsStore.putValue(language, "key_language");
        PrefsStore.putValue(country, "key_country");
    }

    private static String saved() {
        return PrefsStore.getString("key_language", "") + "-" + PrefsStore.getString("key_country", "");
    }

    private static String marked(Size size) {
        String names = "";
        for (Object item : size.adapter.itemList) {
            // The names are joined with no separator: an empty string means no row is selected,
            // and one selected row yields just its name.
            if (((Prevalence) item).isSelected()) names += ((Prevalence) item).getName();
        }
        return names;
    }

    @Test
    public void choosingALanguageStoresItAndTheNextScreenUsesItsLocale() {
        saveLanguage("en", "US");
        Admit admit = Robolectric.buildActivity(Admit.class).setup().get();
        ((SkateBinding) admit.getBinding()).igneous.performClick();
        ShadowActivity.IntentForResult started = shadowOf(admit).getNextStartedActivityForResult();
        // 100 is the request code Admit uses to start the picker.
        assertEquals(100, started.requestCode);
        Size size = Robolectric.buildActivity(Size.class, started.intent).setup().get();
        GhostBinding binding = (GhostBinding) size.getBinding();
        assertEquals("English", marked(size));
        // Row 5 is the German entry: tapping it and confirming stores "de-DE".
        binding.languageList.getChildAt(5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        binding.toolbar.confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("de-DE", saved());
        assertEquals(Activity.RESULT_OK, shadowOf(size).getResultCode());
        assertTrue(size.isFinishing());
        // Confirming finishes the picker and also destroys the Admit that opened it.
        assertTrue(admit.isDestroyed());
        Activity next = Robolectric.buildActivity(Admit.class).setup().get();
        // A newly built Admit applies the stored choice as its first locale, Locale.GERMANY.
        assertEquals(Locale.GERMANY, next.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void firstRunAutoKeepsThePhoneLanguageAndBackIsIgnored() {
        // When premium is true the picker opens in first-run mode: Auto is marked, back does
        // nothing, and confirming stores the phone's zh-TW locale taken from the qualifier.
        Size.premium = true;
        Size size = Robolectric.buildActivity(Size.class).setup().get();
        assertEquals("Auto", marked(size));
        size.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(size.isFinishing());
        ((GhostBinding) size.getBinding()).toolbar.confirm.performClick();
        assertEquals("zh-TW", saved());
        assertTrue(size.isFinishing());
    }

    @Test
    public void withNothingSavedATappedRowIsSelectedAndSaved() {
        Size.premium = false;
        Size size = Robolectric.buildActivity(Size.class).setup().get();
        GhostBinding binding = (GhostBinding) size.getBinding();
        // With nothing saved and premium false, no row is marked.
        assertEquals("", marked(size));
        // Row 3 saves "es-ES".
        binding.languageList.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        binding.toolbar.confirm.performClick();
        assertEquals("es-ES", saved());
    }

    @Test
    public void savedChineseRegionsMarkDifferentRows() {
        Size.premium = false;
        saveLanguage("zh", "TW");
        // The same language with regions TW and CN marks two different rows.
        assertEquals("繁體中文", marked(Robolectric.buildActivity(Size.class).setup().get()));
        saveLanguage("zh", "CN");
        assertEquals("简体中文", marked(Robolectric.buildActivity(Size.class).setup().get()));
    }
}
