// Stands in for gRPC's Metadata (machine name y30.y0_2): a call's headers or trailers, as key/value pairs.
package y30;

import java.util.LinkedHashMap;
import java.util.Map;

public final class y0_2 {
    public final Map<String, String> entries = new LinkedHashMap<>();

    public y0_2() {
    }
}
