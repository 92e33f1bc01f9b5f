/*
 * Builds a fixed list of language entries, decides which one starts out selected, then hands the
 * list to a SelectableAdapter and sets up the toolbar. The static premium flag switches between
 * two modes. Without it, the language and country saved in PrefsStore pick the entry, and back
 * closes the screen. With it, the system locale picks the entry, an Auto row may be put first, and
 * back is ignored. The public language and country fields hold the choice worked out in
 * setupViews.
 */
package confine.scream.book.demonstrator;

import app.ui.BaseActivity;

import android.app.LocaleManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cleaner.LanguageClickListener;

import com.aaca.secondsclick.app.x.R;

import confine.scream.pole.Prevalence;

import app.layout.binding.GhostBinding;

import app.ads.PrefsStore;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import app.quota.SelectableAdapter;

public final class Size extends BaseActivity {
    /**
     * Static, so every instance shares one value; this class reads it in setupViews and handleBack
     * but never assigns it.
     */
    public static boolean premium;
    public String country;
    public SelectableAdapter adapter;
    public String language;

    /**
     * Inflates the layout whose binding setupViews later casts to GhostBinding, so the two types
     * must agree.
     */
    @Override
    public final ViewBinding createBinding() {
        GhostBinding inflate = GhostBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void setupViews() {
        int colorVal = getColor(R.color.colorPrimary);
        Window window = getWindow();
        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the status bar colour
        // set next is not drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(colorVal);
        // Clears only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and keeps every other visibility bit, so
        // status bar icons use their light style over the primary colour.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Both fall back to an empty string when nothing is saved; an empty country makes the
        // match below check only the language.
        this.language = PrefsStore.getString("key_language", "");
        this.country = PrefsStore.getString("key_country", "");
        // Sixteen entries in display order, all created unselected; an Auto row put in at index 0
        // later shifts every position by one.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new Prevalence("English", "en", "US", false));
        arrayList.add(new Prevalence("简体中文", "zh", "CN", false));
        arrayList.add(new Prevalence("português", "pt", "PT", false));
        arrayList.add(new Prevalence("Español", "es", "ES", false));
        arrayList.add(new Prevalence("Français", "fr", "FR", false));
        arrayList.add(new Prevalence("Deutsch", "de", "DE", false));
        arrayList.add(new Prevalence("ไทย", "th", "TH", false));
        arrayList.add(new Prevalence("Bahasa Indonesia", "id", "ID", false));
        arrayList.add(new Prevalence("Melayu", "ms", "MY", false));
        arrayList.add(new Prevalence("Tiếng Việt", "vi", "VN", false));
        arrayList.add(new Prevalence("日本語 ", "ja", "JP", false));
        arrayList.add(new Prevalence("Italiano", "it", "IT", false));
        arrayList.add(new Prevalence("한국인", "ko", "KR", false));
        arrayList.add(new Prevalence("Nederlands", "nl", "NL", false));
        arrayList.add(new Prevalence("繁體中文", "zh", "TW", false));
        arrayList.add(new Prevalence("Türk", "tr", "TR", false));
        // Language and country are compared and the loop stops at the first hit, so a saved zh-TW
        // marks the traditional Chinese entry. An empty saved country (English saved by the start
        // screen) matches by language alone.
        if (!premium) {
            Iterator it = arrayList.iterator();
            int i = 0;
            while (true) {
                if (it.hasNext()) {
                    int i2 = i + 1;
                    // i counts positions from zero; a negative value means the counter overflowed,
                    // which the Kotlin helper reports instead of indexing with it.
                    if (i >= 0) {
                        Prevalence prevalence = (Prevalence) it.next();
                        String str = this.language;
                        if (str == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lang");
                            throw null;
                        }
                        // Example: with "pt" saved and an empty country, indexes 0 and 1 fail on
                        // language and index 2 is marked. If nothing matches, the loop ends with
                        // no entry selected.
                        if (Intrinsics.areEqual(str, prevalence.getLang()) && (this.country.length() == 0 || Intrinsics.areEqual(this.country, prevalence.getCountry()))) {
                            ((Prevalence) arrayList.get(i)).setSelected(true);
                            break;
                        } else {
                            i = i2;
                        }
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                } else {
                    break;
                }
            }
        } else {
            LocaleManager localeManager;
            Locale locale;
            // LocaleManager exists only from API 33. Older devices, or a null service, fall back
            // to the first locale of the resource configuration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (localeManager = getSystemService(LocaleManager.class)) != null) {
                locale = localeManager.getSystemLocales().get(0);
            } else {
                locale = getResources().getConfiguration().getLocales().get(0);
            }
            Intrinsics.checkNotNullExpressionValue(locale, "get(...)");
            Collection sameLanguage = new ArrayList();
            for (Object next : arrayList) {
                if (TextUtils.equals(locale.getLanguage(), ((Prevalence) next).getLang())) {
                    sameLanguage.add(next);
                }
            }
            List matches = CollectionsKt.toList((List) sameLanguage);
            // When no entry shares the system language (say, Russian), English at index 0 is
            // marked and no Auto row is added.
            if (matches.isEmpty()) {
                ((Prevalence) arrayList.get(0)).setSelected(true);
            } else {
                // The Auto row is inserted after matches was built from the old list, so it never
                // takes part in matching. Language and country come from the first matching entry
                // in list order.
                arrayList.add(0, new Prevalence("Auto", true));
                this.language = ((Prevalence) matches.get(0)).getLang();
                this.country = ((Prevalence) matches.get(0)).getCountry();
                // Example: a zh-HK system locale matches the zh-CN and zh-TW entries, so country
                // is first "CN". HK is neither CN nor empty, so it becomes "TW"; zh with no region
                // stays "CN".
                if (TextUtils.equals(locale.getLanguage(), Locale.CHINESE.getLanguage())) {
                    // Simplified Chinese when the region is China or not given, otherwise traditional
                    boolean simplified = Intrinsics.areEqual(locale.getCountry(), Locale.SIMPLIFIED_CHINESE.getCountry()) || locale.getCountry().length() == 0;
                    this.country = (simplified ? Locale.SIMPLIFIED_CHINESE : Locale.TRADITIONAL_CHINESE).getCountry();
                }
            }
        }
        // The adapter gets the same list object, including the Auto row when one was inserted.
        this.adapter = new SelectableAdapter(arrayList);
        ((GhostBinding) getBinding()).languageList.setAdapter(this.adapter);
        ((GhostBinding) getBinding()).languageList.setLayoutManager(new LinearLayoutManager(this));
        ((GhostBinding) getBinding()).toolbar.back.setVisibility(premium ? View.GONE : View.VISIBLE);
        ((GhostBinding) getBinding()).toolbar.startSpace.setVisibility(premium ? View.VISIBLE : View.GONE);
        ((GhostBinding) getBinding()).toolbar.title.setText(getString(R.string.pastel));
        ((GhostBinding) getBinding()).toolbar.confirm.setText(getString(premium ? R.string.banner : R.string.qualification));
        ((GhostBinding) getBinding()).toolbar.confirm.setVisibility(View.VISIBLE);
        ((GhostBinding) getBinding()).toolbar.back.setOnClickListener(new LanguageClickListener(this, 0));
        ((GhostBinding) getBinding()).toolbar.confirm.setOnClickListener(new LanguageClickListener(this, 1));
    }

    /**
     * In premium mode a back press does nothing, so the user must leave through the confirm
     * button's listener.
     */
    @Override // app.ui.BaseActivity
    public final void handleBack() {
        if (!premium) {
            finish();
        }
    }
}
