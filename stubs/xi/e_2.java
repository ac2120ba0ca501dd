// Stands in for Firebase's ComponentContainer under the renamer's name (xi.e_2; Firebase components
// is served): g(qualified) = setOf(qualified). Hands on to the served container.
package xi;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public interface e_2 extends ComponentContainer {

    default <T> Set<T> g(Qualified<T> type) {
        return setOf(type);
    }

    /** The served container seen under this name. */
    static e_2 of(ComponentContainer container) {
        if (container instanceof e_2) {
            return (e_2) container;
        }
        return new e_2() {
            @Override
            public <T> Provider<T> getProvider(Qualified<T> type) {
                return container.getProvider(type);
            }

            @Override
            public <T> Deferred<T> getDeferred(Qualified<T> type) {
                return container.getDeferred(type);
            }

            @Override
            public <T> Provider<Set<T>> setOfProvider(Qualified<T> type) {
                return container.setOfProvider(type);
            }

            @Override
            public <T> Set<T> setOf(Qualified<T> type) {
                return container.setOf(type);
            }
        };
    }
}
