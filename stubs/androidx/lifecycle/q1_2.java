// Stands in for AndroidX lifecycle's ViewModelStore (machine name androidx.lifecycle.q1_2), the
// store an activity keeps its view models in; app.host2.ViewModelStoreHolder holds one. a = the store's
// models by key, as a map (app.core5.ScopedHolder.getViewModel reads and replaces them through it),
// handing on to lifecycle 2.3.1's get/put/keys; lifecycle 2.3.1's put already calls onCleared on a
// replaced model.
package androidx.lifecycle;

import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class q1_2 extends ViewModelStore {
    public final Map<String, ViewModel> a = new AbstractMap<String, ViewModel>() {
        @Override
        public ViewModel get(Object key) {
            return key instanceof String ? q1_2.this.get((String) key) : null;
        }

        @Override
        public ViewModel put(String key, ViewModel viewModel) {
            ViewModel previous = q1_2.this.get(key);
            q1_2.this.put(key, viewModel);
            return previous;
        }

        @Override
        public Set<Map.Entry<String, ViewModel>> entrySet() {
            Set<Map.Entry<String, ViewModel>> entries = new LinkedHashSet<>();
            for (String key : keys()) {
                entries.add(new SimpleImmutableEntry<>(key, q1_2.this.get(key)));
            }
            return entries;
        }
    };
}
