// Stands in for Firebase Crashlytics' DevelopmentPlatformProvider under the renamer's name
// app.core2.ValueHolder (Crashlytics is not served): the provider over the application context from
// which app.core2.DriverBubble kind 7 (its development platform: Unity, Flutter or none) reads the
// resources and assets. primary = that context.
package app.core2;

import android.content.Context;

public final class ValueHolder {
    public final Context primary;

    public ValueHolder(Context context) {
        this.primary = context;
    }
}
