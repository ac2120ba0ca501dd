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
}
