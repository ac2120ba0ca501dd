// Stands in for androidx.preference's Preference (the library is not on the build): the context it was built with, under the shrunk field name `a` its summary providers read.
package androidx.preference;

import android.content.Context;

public class Preference {
    public final Context a;

    public Preference(Context context) {
        this.a = context;
    }

    public Context getContext() {
        return a;
    }
}
