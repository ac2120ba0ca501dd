// Stands in for CameraX's OptionsBundle (machine name g0.e1_2; CameraX is not served here): a copy of
// a config's options with their priorities. a = from(config). One value is kept per option (the
// last inserted), not CameraX's per-priority values.
package g0;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class e1_2 implements i0_2 {
    protected final Map<c_2, Object> values;
    protected final Map<c_2, OptionPriority> priorities;

    protected e1_2(Map<c_2, Object> values, Map<c_2, OptionPriority> priorities) {
        this.values = values;
        this.priorities = priorities;
    }

    /** The options of config, copied (an OptionsBundle that is not mutable is handed back as it is). */
    public static e1_2 a(i0_2 config) {
        if (config != null && config.getClass() == e1_2.class) {
            return (e1_2) config;
        }
        LinkedHashMap<c_2, Object> values = new LinkedHashMap<>();
        LinkedHashMap<c_2, OptionPriority> priorities = new LinkedHashMap<>();
        if (config != null) {
            for (c_2 option : config.e()) {
                values.put(option, config.b(option));
                priorities.put(option, config.d(option));
            }
        }
        return new e1_2(values, priorities);
    }

    @Override
    public Set<c_2> e() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(values.keySet()));
    }

    @Override
    public Object b(c_2 option) {
        if (!values.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return values.get(option);
    }

    @Override
    public OptionPriority d(c_2 option) {
        OptionPriority priority = priorities.get(option);
        if (priority == null) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return priority;
    }
}
