// Stands in for the data transport's WorkInitializer_Factory (machine name oa.g_2): executor, event store, work
// scheduler, synchronization guard; hands on to the served factory.
package oa;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;

import javax.inject.Provider;

public final class g_2 implements Provider {
    private final Provider delegate;

    public g_2(Provider executor, Provider eventStore, Provider workScheduler, Provider guard) {
        this.delegate = WorkInitializer_Factory.create(executor, eventStore, workScheduler, guard);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
