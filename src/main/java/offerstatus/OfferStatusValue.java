package offerstatus;

/**
 * The status of the offer board: what kind of offer it shows and where it comes from. NONE is the
 * status before anything is known; a status missing its kind or source is incomplete (the
 * OfferStatusMapper rebuilds it from live data). Field types assumed: the first commit only
 * null-checks them.
 */
public final class OfferStatusValue {
    public static final OfferStatusValue NONE = new OfferStatusValue(null, null);

    public final Object kind;
    public final Object source;

    public OfferStatusValue(Object kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
