/*
 * Immutable snapshot of an offer's items and status, with a validity flag worked out once in the
 * constructor. EMPTY is built from three nulls, so its flag is false. equals and hashCode cover
 * items, valid and status. Two states that differ only in which non-null tariff they were built
 * with therefore compare equal.
 */
package crashreport;

import app.api.Tariff;

import offerstatus.OfferStatusValue;

import java.util.List;
import java.util.Objects;

public final class OfferState {

    public static final OfferState EMPTY = new OfferState(null, null, null);

    public final boolean valid;
    public final List items;
    public final OfferStatusValue status;

    public OfferState(List items, Tariff whoCreated, OfferStatusValue offerBoardStatus) {
        this.items = items;
        // Valid needs a tariff and a status other than NONE with both polyline and legs set; the
        // tariff itself is not kept.
        this.valid = whoCreated != null && offerBoardStatus != null && offerBoardStatus != OfferStatusValue.NONE
                && offerBoardStatus.route != null && offerBoardStatus.routeLegs != null;
        this.status = offerBoardStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly; a null or any other type is never equal.
        if (o == null || OfferState.class != o.getClass()) return false;
        OfferState offerState = (OfferState) o;
        return valid == offerState.valid &&
                Objects.equals(items, offerState.items) &&
                Objects.equals(status, offerState.status);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal states hash alike.
        return Objects.hash(items, valid, status);
    }
}
