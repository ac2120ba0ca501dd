// Stands in for androidx.preference's Preference (androidx.preference 1.2.1 is served, but its Preference keeps the
// context private, and the code's summary provider, app.util3.MultiRoleHelper, reads it under the shrunk field
// name `a`): the context it was built with.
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
