// Stands in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader as AsyncTaskRunner kind 1 reads it
// (the library's class is private, its lock and executor fields too): the executor set under `lock` goes to the
// config's setLoadingExecutor, and the load is emoji2's own loader (fetching the font through the font provider,
// building the typeface and the MetadataRepo on that executor, or on a background thread of its own when none was
// set), whose loaded MetadataRepo or failure goes on to the callback.
package emoji.loader;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import emoji.EmojiConfig;

import java.util.concurrent.Executor;

public final class FontMetadataLoader implements u5.h_2 {
    public final EmojiConfig config;
    public final Object lock = new Object();
    public Executor executor;

    public FontMetadataLoader(EmojiConfig config) {
        this.config = config;
    }

    @Override
    public void b(h0.d_2 callback) {
        Executor runOn;
        synchronized (lock) {
            runOn = executor;
        }
        if (runOn != null) {
            config.setLoadingExecutor(runOn);
        }
        config.libraryLoader().load(new EmojiCompat.MetadataRepoLoaderCallback() {
            @Override
            public void onLoaded(MetadataRepo metadataRepo) {
                callback.onLoaded(metadataRepo);
            }

            @Override
            public void onFailed(Throwable throwable) {
                callback.onFailed(throwable);
            }
        });
    }
}
