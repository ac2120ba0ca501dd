// Stands in for the data transport's PriorityMapping (machine name sa.a_2): a = toInt; hands on to it.
package sa;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.util.PriorityMapping;

public final class a_2 {
    private a_2() {
    }

    public static int a(Priority priority) {
        return PriorityMapping.toInt(priority);
    }
}
