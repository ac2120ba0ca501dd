package app.theme.data;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Text patterns the app checks input with. PATTERN is the one app.factory2.ChainedTask kind 2 (the
 * support e-mail) takes: an e-mail address pattern (assumed; no other use is shown).
 */
public final class TextPatterns {
    public static final Pattern PATTERN = Patterns.EMAIL_ADDRESS;

    private TextPatterns() {
    }
}
