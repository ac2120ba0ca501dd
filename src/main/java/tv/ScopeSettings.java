package tv;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A screen scope's settings binding over the values it was built from (ej.BindingFactory kind 9:
 * the root component and the ride processor; app.navigation.CompositeFactory kind 0: the scope's
 * binding, the root's value and the pair), in that order.
 */
public final class ScopeSettings implements Settings {
    public final List<Object> values;

    public ScopeSettings(Object... values) {
        this.values = Collections.unmodifiableList(Arrays.asList(values));
    }
}
