// Stands in for Firebase components' Qualified factory under the renamer's name (df.q_2; Firebase
// components is served): a(type) = Qualified.unqualified(type). nh.a_2 (LibraryVersion, package-
// private in the served firebase-common) is handed on as the served LibraryVersion type.
package df;

import com.google.firebase.components.Qualified;

public final class q_2 {
    private q_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Qualified a(Class type) {
        if (type == nh.a_2.class) {
            return Qualified.unqualified(com.google.firebase.platforminfo.PlatformInfoAccess.LIBRARY_VERSION);
        }
        return Qualified.unqualified(type);
    }
}
