// Stands in for the data transport's SchedulerConfig.ConfigValue (machine name oa.b_2) as read: c = its flags.
package oa;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.Set;

public final class b_2 {
    public final Set<SchedulerConfig.Flag> c;

    public b_2(Set<SchedulerConfig.Flag> flags) {
        this.c = flags;
    }
}
