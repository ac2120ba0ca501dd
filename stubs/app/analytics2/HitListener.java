// Stands in for Play services measurement's network-response callback (obfuscated in the served SDK)
// under the renamer's name, as app.analytics2.TrackingDispatcher implements it: the answer of a
// measurement network request (its url, HTTP status, any error, the body and the response headers).
package app.analytics2;

import java.util.Map;

public interface HitListener {
    void onError(String url, int httpCode, Throwable error, byte[] httpResponse, Map headers);
}
