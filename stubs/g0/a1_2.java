// Stands in for CameraX's MutableOptionsBundle (machine name g0.a1_2; CameraX is not served here): the
// options a capture config builder fills. f = create, k = from(config), n = insertOption(option,
// priority, value): the last insert wins; insertOption(option, value) inserts at OPTIONAL priority.
package g0;

import java.util.LinkedHashMap;

public final class a1_2 extends e1_2 {
    private a1_2() {
        super(new LinkedHashMap<>(), new LinkedHashMap<>());
    }

    public static a1_2 f() {
        return new a1_2();
    }

    public static a1_2 k(i0_2 config) {
        a1_2 bundle = new a1_2();
        if (config != null) {
            for (c_2 option : config.e()) {
                bundle.n(option, config.d(option), config.b(option));
            }
        }
        return bundle;
    }

    /** CameraX's insertOption(option, value): at the OPTIONAL priority. */
    public void insertOption(c_2 option, Object value) {
        n(option, OptionPriority.OPTIONAL, value);
    }

    public void n(c_2 option, OptionPriority priority, Object value) {
        values.put(option, value);
        priorities.put(option, priority);
    }
}
