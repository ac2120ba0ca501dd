// Stands in for the data transport's scheduling-config provider (machine name ia.n_2, kind 1 =
// SchedulingConfigModule_ConfigFactory over the event clock, the clock the served runtime passes it); hands on
// to the served factory.
package ia;

import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;

import javax.inject.Provider;

public final class n_2 implements Provider {
    public final int kind;
    private final Provider delegate;

    public n_2(int kind) {
        this.kind = kind;
        this.delegate = SchedulingConfigModule_ConfigFactory.create(TimeModule_EventClockFactory.create());
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
