package app.analytics2;

/**
 * Holder of one captured value (a message source or relay, a source factory, a chip selector ...),
 * kind telling which holder it is. Callers read the value under the name of their role (owner,
 * delegate, holder, config, updates, group), so each name holds the same value. A chip group's
 * checked-state listener (app.selection.ChipSelector's listener, Material 1.6+'s ChipGroup hook) holds its
 * ChipGroup, read as group.
 */
public final class ChipHost {
    public final int kind;
    public final Object owner;
    public final Object delegate;
    public final Object holder;
    public final Object config;
    public final Object updates;
    public final Object group;

    public ChipHost(Object value, int kind) {
        this.kind = kind;
        this.owner = value;
        this.delegate = value;
        this.holder = value;
        this.config = value;
        this.updates = value;
        this.group = value;
    }
}
