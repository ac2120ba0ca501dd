// Stands in for the data transport's Uploader_Factory (machine name oa.f_2): context, backend registry, event
// store, work scheduler, executor, synchronization guard, client health metrics store (the runtime's own clocks
// added as the served component passes them); hands on to the served factory.
package oa;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import javax.inject.Provider;

public final class f_2 implements Provider {
    private final Provider delegate;

    public f_2(Provider context, Provider backendRegistry, Provider eventStore, Provider workScheduler,
            Provider executor, Provider guard, Provider clientHealthMetricsStore) {
        this.delegate = Uploader_Factory.create(context, backendRegistry, eventStore, workScheduler, executor, guard,
                TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(), clientHealthMetricsStore);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
