/*
 * Click handler for the Size language screen. Type 0 closes the screen unless Size.premium is set.
 * Any other type applies the adapter's selected item. It saves language and country to PrefsStore,
 * updates the application context's resource configuration to the new Locale, and recreates every
 * tracked activity except Size instances. It then finishes Size with RESULT_OK. If no item is
 * selected, nothing happens.
 */
package app.cleaner;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.view.View;

import ads.ActivityStack;
import app.ads.PrefsStore;
import kotlin.collections.CollectionsKt;
import app.layout.binding.GhostBinding;
import app.quota.SelectableAdapter;
import app.ui.AppInfo;
import kotlin.jvm.internal.Intrinsics;
import confine.scream.book.demonstrator.Size;
import confine.scream.pole.Prevalence;

import java.util.Iterator;
import java.util.Locale;

public final class LanguageClickListener implements View.OnClickListener {
    public final int type;
    public final Size size;

    public LanguageClickListener(Size size, int type) {
        this.type = type;
        this.size = size;
    }

    @Override
    public final void onClick(View view) {
        Size size = this.size;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(size, "this$0");
                // premium is a static flag on Size, so it applies to all instances. When it is
                // set, the click is ignored and the screen stays open.
                if (!Size.premium) {
                    size.finish();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(size, "this$0");
                SelectableAdapter selectableAdapter = size.adapter;
                if (selectableAdapter != null) {
                    Prevalence prevalence = selectableAdapter.selectedItem;
                    // With no selection the click is ignored and the confirm button stays
                    // clickable.
                    if (prevalence != null) {
                        ((GhostBinding) size.getBinding()).toolbar.confirm.setClickable(false);
                        String lang = size.language;
                        if (lang == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lang");
                            throw null;
                        }
                        String country = size.country;
                        if (country != null) {
                            // An item with an empty language keeps Size's current language and
                            // country. Otherwise both come from the item, even if its country is
                            // empty. For example, an item with "fr" and "" saves fr and an empty
                            // country.
                            if (prevalence.getLang().length() > 0) {
                                lang = prevalence.getLang();
                                country = prevalence.getCountry();
                            }
                            PrefsStore.putValue(lang, "key_language");
                            PrefsStore.putValue(country, "key_country");
                            // Locale(lang, country) accepts an empty country, giving a
                            // language-only locale.
                            Locale locale = new Locale(lang, country);
                            Context context = AppInfo.getContext();
                            // With no application context, the preferences are still written and
                            // the activities still recreated, but resources are not updated.
                            if (context != null) {
                                Resources resources = context.getResources();
                                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                                // Works on a copy of the current configuration. setLocales with a
                                // one-entry list makes the new locale the only one.
                                Configuration configuration = new Configuration(resources.getConfiguration());
                                configuration.setLocale(locale);
                                configuration.setLocales(new LocaleList(new Locale[]{locale}));
                                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                            }
                            // recreate every other open activity so it picks up the new locale
                            Iterator it = CollectionsKt.toList(ActivityStack.activities).iterator();
                            // Iterates a snapshot made by CollectionsKt.toList, so recreations
                            // that change ActivityStack.activities do not disturb the loop.
                            while (it.hasNext()) {
                                Activity activity = (Activity) it.next();
                                // Size instances are skipped here because this one is finished
                                // just below instead of recreated.
                                if (!(activity instanceof Size)) {
                                    activity.recreate();
                                }
                            }
                            // RESULT_OK tells the launching activity that a language was applied.
                            size.setResult(Activity.RESULT_OK);
                            size.finish();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("country");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
        }
    }
}
