// Stands in for two of the data transport's two-provider Dagger factories merged under the machine name ja.f_2:
// kind 0 = MetadataBackendRegistry_Factory (context, creation-context factory), kind 1 = SQLiteEventStore_Factory
// (schema manager, package name; with the runtime's own clocks and store config, as the served component passes
// them). Hands on to the served factories.
package ja;

import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import javax.inject.Provider;

public final class f_2 implements Provider {
    public final int kind;
    private final Provider delegate;

    public f_2(Provider first, Provider second, int kind) {
        this.kind = kind;
        if (kind == 0) {
            this.delegate = MetadataBackendRegistry_Factory.create(first, second);
        } else {
            this.delegate = SQLiteEventStore_Factory.create(TimeModule_EventClockFactory.create(),
                    TimeModule_UptimeClockFactory.create(), EventStoreModule_StoreConfigFactory.create(), first, second);
        }
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
