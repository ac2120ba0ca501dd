// Stands in for Play services measurement's network-request callback (machine name qc.x0_2; its internal
// classes ship only under obfuscated names): b = one request finished (url, HTTP status, error, body,
// response headers).
package qc;

import java.util.Map;

public interface x0_2 {
    void b(String url, int status, Throwable error, byte[] body, Map<Object, Object> headers);
}
