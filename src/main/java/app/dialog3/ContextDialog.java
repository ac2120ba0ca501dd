/*
 * Alert-style ThemedDialog (mode 1): the first activity becomes the Context, also kept in the
 * context field, and the second acts as the InflaterProvider.
 */
package app.dialog3;

import android.content.Context;

import app.sheet.BaseModalActivity;
import app.ui.model.ScreenView;
import host.ContextHolder;

public final class ContextDialog extends ThemedDialog implements ContextHolder {
    public final Context context;

    public ContextDialog(BaseModalActivity baseModalActivity, BaseModalActivity baseModalActivity2, ScreenView screenView) {
        super(baseModalActivity, baseModalActivity2, screenView);
        this.context = baseModalActivity;
    }
}
