// Stands in for the Stripe Android SDK's analytics event under its machine name (machine name r10.a_2;
// the Stripe Android SDK is not served): an event that carries its own parameters (params). Implemented
// by app.shared.AppWrapper; app.core5.ScopedHolder.submitRequest adds the caller's entries to them.
package r10;

import java.util.Map;

public interface a_2 {
    Map<String, Object> getParams();
}
