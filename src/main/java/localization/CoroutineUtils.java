package localization;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import strings.FallbackSessionInfo;
import strings.ResourceSessionInfo;
import strings.SessionInfo;

/** Finds the app's texts for a language. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /**
     * The texts for a BCP 47 language tag ("pt-BR", "pt"), or null when the app's resources hold
     * no translation for it (FormatFactory then tries the bare language, then FallbackSessionInfo).
     */
    public static SessionInfo findStrings(String tag) {
        if (tag == null || tag.isEmpty()) {
            return null;
        }
        Context app = FallbackSessionInfo.application();
        Locale wanted = Locale.forLanguageTag(tag);
        for (String held : app.getAssets().getLocales()) {
            Locale locale = Locale.forLanguageTag(held);
            if (locale.getLanguage().equalsIgnoreCase(wanted.getLanguage())
                    && locale.getCountry().equalsIgnoreCase(wanted.getCountry())) {
                Configuration config = new Configuration(app.getResources().getConfiguration());
                config.setLocale(wanted);
                Resources resources = app.createConfigurationContext(config).getResources();
                return new ResourceSessionInfo(resources);
            }
        }
        return null;
    }
}
