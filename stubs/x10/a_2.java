// Stands in for the Stripe Android SDK's analytics request factory under its machine name (machine name
// x10.a_2; the Stripe Android SDK is not served): a(event, params) = createRequest, a request for the
// event with the given parameters (app.core5.ScopedHolder.submitRequest hands it to z00.j_2). The
// context, the key provider and the product-usage tokens are kept as given.
package x10;

import android.content.Context;

import java.util.Map;
import java.util.Set;

public class a_2 {
    public final Context context;
    public final Object publishableKeyProvider;
    public final Set<?> productUsageTokens;

    public a_2(Context context, Object publishableKeyProvider, Set<?> productUsageTokens) {
        this.context = context;
        this.publishableKeyProvider = publishableKeyProvider;
        this.productUsageTokens = productUsageTokens;
    }

    /** createRequest(event, params). */
    public Request a(r10.a_2 event, Map<String, ?> params) {
        return new Request(event, params);
    }

    /** An analytics request: the event and the parameters sent with it. */
    public static final class Request {
        public final r10.a_2 event;
        public final Map<String, ?> params;

        public Request(r10.a_2 event, Map<String, ?> params) {
            this.event = event;
            this.params = params;
        }

        @Override
        public String toString() {
            return event + " " + params;
        }
    }
}
