// Stands in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader callback (an anonymous class of the
// library's package-private loader, so it is written here): hands the loaded metadata or the failure on to the
// app's callback, then shuts the loading executor down either way.
package emoji.loader;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoaderCallbackWrapper extends h0.d_2 {
    public final h0.d_2 callback;
    public final ThreadPoolExecutor executor;

    public LoaderCallbackWrapper(h0.d_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object metadataRepo) {
        try {
            callback.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
