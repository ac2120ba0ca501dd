// Stands in for emoji2's EmojiCompat.Config as app.task2.AsyncTaskRunner kind 1 reads it: metadataLoader = the
// loader that brings the emoji metadata (the config's getMetadataRepoLoader(), which the library keeps protected,
// so the code's field is kept here). The config itself is emoji2's FontRequestEmojiCompatConfig for the
// font request; libraryLoader() hands its own loader on to FontMetadataLoader.
package emoji;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import emoji.loader.FontMetadataLoader;

public class EmojiConfig extends FontRequestEmojiCompatConfig {
    public final u5.h_2 metadataLoader;

    public EmojiConfig(Context context, FontRequest request) {
        super(context, request);
        this.metadataLoader = new FontMetadataLoader(this);
    }

    /** emoji2's own font-request loader of this config. */
    public EmojiCompat.MetadataRepoLoader libraryLoader() {
        return getMetadataRepoLoader();
    }
}
