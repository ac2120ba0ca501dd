package app.task;

/**
 * Hands a binder's state to the view it binds (ListSectionBinder kind 5, SectionedListBinder kind
 * 4: the list views read the binder's items and row binder through state) or keeps one value for
 * its reader (kind 21/22: the router listener and binding that DI hands on; entries: the heatmap
 * response StoreUpdate stores).
 */
public final class ItemHolder {
    public final Object state;
    public final int kind;
    public Object entries;

    public ItemHolder(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    /**
     * Item rows of one section of a kind-4 holder's binder (the section's header row not counted):
     * NestedAdapter lays each section out as its header and these rows.
     */
    public final int getGroupSize(int section) {
        return ((Sections) state).getGroupSize(section);
    }

    /** What a kind-4 holder's state (SectionedListBinder) answers for NestedAdapter. */
    public interface Sections {
        int getGroupSize(int section);
    }
}
