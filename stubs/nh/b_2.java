// Stands in for firebase-common's platforminfo.DefaultUserAgentPublisher under the renamer's name
// (nh.b_2): built from the registered library versions and the global registrar; hands on to the
// served publisher.
package nh;

import com.google.firebase.platforminfo.PlatformInfoAccess;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Set;

public final class b_2 implements UserAgentPublisher {
    public final UserAgentPublisher publisher;

    public b_2(Set versions, c_2 registrar) {
        this.publisher = PlatformInfoAccess.publisher(versions, registrar.registrar);
    }

    @Override
    public String getUserAgent() {
        return publisher.getUserAgent();
    }
}
