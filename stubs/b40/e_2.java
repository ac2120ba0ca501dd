// Stands in for gRPC's InsightBuilder (machine name b40.e_2): collects a stream's diagnostic entries; its text
// is the list of them.
package b40;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    public final int capacity;
    public final List<String> entries = new ArrayList<>();

    public e_2(int capacity) {
        this.capacity = capacity;
    }

    public e_2 a(String key, Object value) {
        entries.add(key + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
