// Stands in for Play services measurement's flag (machine name app.analytics2.g0_2): its name and
// default; a(override) gives the override when one is passed, else the default (no flag service here).
package app.analytics2;

public final class g0_2 {
    public final String name;
    private final Object defaultValue;

    public g0_2(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        FlagStore.flags.add(this);
    }

    public Object a(Object override) {
        return override != null ? override : defaultValue;
    }
}
