package ty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The bundle of a scope's bindings (app.navigation.ComponentHolder kind 5 builds it from its
 * settings binding provider, read first, and the module configuration's bindings, in order; the
 * root component's ComponentFactory kind 18 takes it): its product is the list of their products,
 * each asked for on every get, in that order.
 */
public final class FactoryBundle implements w30.f_2<Object> {
    public final List<w30.f_2<?>> providers;

    public FactoryBundle(w30.f_2<?>... providers) {
        List<w30.f_2<?>> list = new ArrayList<>();
        Collections.addAll(list, providers);
        this.providers = Collections.unmodifiableList(list);
    }

    @Override
    public final Object get() {
        List<Object> products = new ArrayList<>(providers.size());
        for (w30.f_2<?> provider : providers) {
            products.add(provider.get());
        }
        return products;
    }
}
