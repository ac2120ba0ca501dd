// Stands in for two of the data transport's one-argument Dagger factories merged under the machine name
// ja.d_2: kind 1 = InstanceFactory (a provider of the value it was given, the application context), kind 0 =
// CreationContextFactory_Factory over the context provider (with the runtime's own clocks, as the served
// component passes them). Hands on to the served factories.
package ja;

import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import javax.inject.Provider;

public final class d_2 implements Provider {
    public final int kind;
    private final Provider delegate;

    public d_2(Object value, int kind) {
        this.kind = kind;
        if (kind == 1) {
            this.delegate = InstanceFactory.create(value);
        } else {
            this.delegate = CreationContextFactory_Factory.create((Provider) value,
                    TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create());
        }
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
