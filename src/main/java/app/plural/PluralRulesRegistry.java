package app.plural;

import java.util.HashMap;
import java.util.Map;

/**
 * The plural rules of each language the app formats counts in, by language code, as the rule sets
 * of {@link PluralRules} match the languages' integer plural forms (assumed: the code
 * shows no table).
 */
public final class PluralRulesRegistry {
    /** Languages without an entry: "one" for 1 only, else "other". */
    public static final PluralRules DEFAULT = new PluralRules(13);

    public static final Map<String, PluralRules> rulesByLanguage = new HashMap<>();

    private static void put(int ruleIndex, String... languages) {
        PluralRules rules = new PluralRules(ruleIndex);
        for (String language : languages) {
            rulesByLanguage.put(language, rules);
        }
    }

    static {
        put(0, "ar");
        put(1, "ru", "uk", "be");
        put(2, "cy");
        put(3, "cs", "sk");
        put(4, "fr", "pt");
        put(5, "he", "iw");
        put(6, "is");
        put(8, "lv");
        put(9, "lt");
        put(10, "mk");
        put(11, "mt");
        put(12, "ja", "zh", "ko", "th", "vi", "id", "in", "ms", "km", "lo", "my");
        put(13, "en", "de", "nl", "sv", "da", "no", "nb", "fi", "et", "it", "es", "el", "hu", "tr", "bg",
                "az", "ka", "kk", "sw", "ur", "ca", "gl", "eu");
        put(14, "pl");
        put(15, "ro", "mo");
        put(16, "sl");
        put(17, "tzm");
        put(18, "se", "iu", "naq");
        put(20, "hr", "sr", "bs");
        put(21, "hi", "bn", "fa", "am", "gu", "kn", "zu", "hy");
    }

    private PluralRulesRegistry() {
    }
}
