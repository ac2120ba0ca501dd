// Stands in for the data transport's DefaultScheduler_Factory (machine name na.b_2): executor, backend registry,
// work scheduler, event store, synchronization guard; hands on to the served factory.
package na;

import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;

import javax.inject.Provider;

public final class b_2 implements Provider {
    private final Provider delegate;

    public b_2(Provider executor, Provider backendRegistry, Provider workScheduler, Provider eventStore, Provider guard) {
        this.delegate = DefaultScheduler_Factory.create(executor, backendRegistry, workScheduler, eventStore, guard);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
