// Stands in for emoji2's DefaultEmojiCompatConfig: create(context) finds the device's emoji font provider (a
// content provider of a system app answering "androidx.content.action.LOAD_EMOJI_FONT") and gives the config
// that loads the emoji font from it, or null when the device has no such provider. The query is emoji2's
// DefaultEmojiCompatConfigFactory's, package-private there, and the config that the library's create() gives
// keeps its loader protected (only a subclass reaches it), so the query stays here; the config is emoji2's own
// FontRequestEmojiCompatConfig (EmojiConfig).
package emoji;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import androidx.core.provider.FontRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EmojiConfigFactory {
    public static final String INTENT_LOAD_EMOJI_FONT = "androidx.content.action.LOAD_EMOJI_FONT";
    public static final String DEFAULT_EMOJI_QUERY = "emojicompat-emoji-font";

    private EmojiConfigFactory() {
    }

    public static EmojiConfig create(Context context) {
        FontRequest request = queryDefaultFontRequest(context);
        if (request == null) {
            return null;
        }
        return new EmojiConfig(context, request);
    }

    @SuppressWarnings("deprecation")
    private static FontRequest queryDefaultFontRequest(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> providers = packageManager.queryIntentContentProviders(new Intent(INTENT_LOAD_EMOJI_FONT), 0);
        if (providers == null) {
            return null;
        }
        for (ResolveInfo info : providers) {
            ProviderInfo provider = info.providerInfo;
            if (provider == null || provider.applicationInfo == null
                    || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            try {
                Signature[] signatures = packageManager.getPackageInfo(provider.packageName,
                        PackageManager.GET_SIGNATURES).signatures;
                List<byte[]> certificates = new ArrayList<>();
                if (signatures != null) {
                    for (Signature signature : signatures) {
                        certificates.add(signature.toByteArray());
                    }
                }
                return new FontRequest(provider.authority, provider.packageName, DEFAULT_EMOJI_QUERY,
                        Collections.singletonList(certificates));
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return null;
    }
}
