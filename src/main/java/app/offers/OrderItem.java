/*
 * A summary row for one booking kind, holding a localized title and a formatted count.
 */
package app.offers;

import java.util.Objects;

import app.booking3.BookingKind;
import strings.SessionInfo;
import dranonor.NumberFormats;

/* Элемент заказов в списке */
public final class OrderItem extends lists.DiffItem {

    public final String title;
    public final String subtitle;
    public final boolean highlighted;
    public final BookingKind orderType;

    public OrderItem(BookingKind bookingKind, int totalQuantity, boolean isHighlighted,
                     SessionInfo localizedStrings, NumberFormats numberFormats) {
        this.orderType = bookingKind;
        this.highlighted = isHighlighted;
        // Any kind other than ORDER, not only OFFER, gets the offers title.
        this.title = (bookingKind == BookingKind.ORDER)
                ? localizedStrings.ordersTitle()
                : localizedStrings.offersTitle();
        this.subtitle = numberFormats.formatCount(totalQuantity);
    }

    @Override
    public final boolean sameContent(lists.DiffItem other) {
        if (other instanceof OrderItem) {
            OrderItem that = (OrderItem) other;
            // orderType is not compared here. A count change alters the subtitle and is reported
            // as a content change.
            if (Objects.equals(this.title, that.title)
                    && Objects.equals(this.subtitle, that.subtitle)) {
                return this.highlighted == that.highlighted;
            }
        }
        return false;
    }

    @Override
    public final boolean sameItem(lists.DiffItem other) {
        if (other instanceof OrderItem) {
            // Identity depends only on orderType, so a list tracks at most one row per kind. For
            // example, an ORDER row going from count 3 to 4 is the same item with different
            // content.
            return this.orderType == ((OrderItem) other).orderType;
        }
        return false;
    }
}
