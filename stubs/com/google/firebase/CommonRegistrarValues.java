// Stands in for FirebaseCommonRegistrar's private safeValue (firebase-common 21.0.0, served, keeps it
// private) under the shrunk name a, as app.imagehelper.DispatchTask's installer user-agent value uses
// it: spaces and slashes become underscores, the library's own rule.
package com.google.firebase;

public final class CommonRegistrarValues {
    private CommonRegistrarValues() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
