package credit;

/**
 * The credit feature's setting as dispatch.TaggedDelegate's side-menu combiner reads it: the
 * credit item is listed only while the feature is enabled.
 */
public final class CreditFeature {
    public final boolean enabled;

    public CreditFeature(boolean enabled) {
        this.enabled = enabled;
    }
}
