/*
 * Gets locale-specific resources by copying the context's current configuration and changing only
 * its locale.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * A context whose resources resolve in the given locale.
 */
public final class LocaleWrapper {
    private LocaleWrapper() {
    }

    public static Context wrap(Context context, Locale locale) {
        // The configuration is copied so that setLocale leaves the original context's
        // configuration untouched.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
