// Reaches firebase-common's package-private platforminfo parts for the nh.* stand-ins (served
// firebase-common 21.0.0): the LibraryVersion type and DefaultUserAgentPublisher's constructor.
package com.google.firebase.platforminfo;

import java.util.Set;

public final class PlatformInfoAccess {
    public static final Class<?> LIBRARY_VERSION = LibraryVersion.class;

    private PlatformInfoAccess() {
    }

    @SuppressWarnings("unchecked")
    public static UserAgentPublisher publisher(Set versions, GlobalLibraryVersionRegistrar registrar) {
        return new DefaultUserAgentPublisher((Set<LibraryVersion>) versions, registrar);
    }
}
