// Stands in for two of the data transport's event-store Dagger factories over the context merged under the
// machine name pa.e_2: kind 0 = EventStoreModule_PackageNameFactory (the app's package name), kind 1 =
// SchemaManager_Factory (with the store's own database name and schema version). Hands on to the served
// factories.
package pa;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_PackageNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;

import javax.inject.Provider;

public final class e_2 implements Provider {
    public final int kind;
    private final Provider delegate;

    public e_2(Provider context, int kind) {
        this.kind = kind;
        if (kind == 0) {
            this.delegate = EventStoreModule_PackageNameFactory.create(context);
        } else {
            this.delegate = SchemaManager_Factory.create(context, EventStoreModule_DbNameFactory.create(),
                    EventStoreModule_SchemaVersionFactory.create());
        }
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
