// Stands in for two of the data transport's three-provider Dagger factories merged under the machine name
// ia.r_2: kind 1 = SchedulingModule_WorkSchedulerFactory (context, event store, scheduler config), kind 0 =
// TransportRuntime_Factory (scheduler, uploader, work initializer); the clocks the served factories also take
// are the runtime's own (TimeModule's, as the served component passes them). Hands on to the served factories.
package ia;

import com.google.android.datatransport.runtime.TransportRuntime_Factory;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import javax.inject.Provider;

public final class r_2 implements Provider {
    public final int kind;
    private final Provider delegate;

    public r_2(Provider first, Provider second, Provider third, int kind) {
        this.kind = kind;
        if (kind == 1) {
            this.delegate = SchedulingModule_WorkSchedulerFactory.create(first, second, third,
                    TimeModule_UptimeClockFactory.create());
        } else {
            this.delegate = TransportRuntime_Factory.create(TimeModule_EventClockFactory.create(),
                    TimeModule_UptimeClockFactory.create(), first, second, third);
        }
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
