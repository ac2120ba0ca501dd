package permissions;

/**
 * One item of the restrictions screen (rules.RestrictionsStore.items): RestrictionsPresenter asks
 * for the restriction at the tapped index with request() (the item's own request flow, e.g. the
 * system screen that grants the exemption). The same items are read as pairs.Callback for their
 * listed value and their "blocks skipping" flag.
 */
public interface Restriction {
    void request();
}
