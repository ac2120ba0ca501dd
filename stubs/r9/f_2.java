// Stands in for a Stripe Android SDK analytics helper under its machine name (r9.f_2; the SDK is not served):
// x(event) = the parameters a captcha analytics event (di.b_2) is sent with, its site key under "site_key"
// followed by the event's own parameters (app.shared.AppWrapper kind 16's getParams; the key is assumed).
package r9;

import java.util.LinkedHashMap;
import java.util.Map;

public final class f_2 {
    private f_2() {
    }

    public static Map<String, Object> x(di.b_2 event) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("site_key", event.b());
        for (Map.Entry<?, ?> entry : event.e().entrySet()) {
            params.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        return params;
    }
}
