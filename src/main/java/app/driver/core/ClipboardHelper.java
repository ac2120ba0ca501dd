package app.driver.core;

import android.content.Context;

/**
 * Gives the screens the context whose clipboard service they copy to (CodePresenter copies the
 * payment code through helper.context's "clipboard" service).
 */
public final class ClipboardHelper {
    public final Context context;

    public ClipboardHelper(Context context) {
        this.context = context;
    }
}
