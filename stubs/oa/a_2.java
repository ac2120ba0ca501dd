// Stands in for the data transport's SchedulerConfig (machine name oa.a_2): a = getScheduleDelay, b = the
// per-priority values (their flags); hands on to the served SchedulerConfig.
package oa;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.EnumMap;
import java.util.Map;

public final class a_2 {
    public final SchedulerConfig config;
    public final Map<Priority, b_2> b = new EnumMap<>(Priority.class);

    public a_2(SchedulerConfig config) {
        this.config = config;
        for (Priority priority : Priority.values()) {
            b.put(priority, new b_2(config.getFlags(priority)));
        }
    }

    public long a(Priority priority, long minTimestamp, int attemptNumber) {
        return config.getScheduleDelay(priority, minTimestamp, attemptNumber);
    }
}
