package app.list2;

import app.api.WalletOperationType;
import app.api.TransactionType;
import viewbinding.Action;
import lists.DiffItem;
import dranonor.DateFormats;
import dranonor.MoneyFormatter;
import app.model3.Identifier;
import payment.model.ValueHolder;
import payment.model.PaymentKind;

import java.util.Objects;

/**
 * <p/>
 * TransactionItem
 * <p/>
 * DiffItem representing a transaction entry rendered in the transaction list. Wraps a raw ValueHolder and
 * exposes pre-formatted display fields and a status Action.
 * <p/>
 * Items are the same when their ValueHolder ids are equal.
 * <p/>
 * </p>
 */
public final class TransactionItem extends DiffItem {
    /** Icon name derived from the ValueKind. */
    public final String label;
    /** Formatted date and time. */
    public final String dateText;
    /** Formatted signed amount. */
    public final String description;
    /** Action used for rendering status color/behavior. */
    public final Action status;
    /** Raw ValueHolder backing this item. */
    public final ValueHolder charge;
    /** True unless the value kind is AUTHORIZATION. */
    public final boolean isPayment;

    /**
     * Builds a TransactionItem from a raw ValueHolder using provided date/money formatters.
     *
     * @param charge ValueHolder backing this item
     * @param dateFormats helper to format date/time fields
     * @param money formatter for amounts and signs
     */
    public TransactionItem(final ValueHolder charge,
                           final DateFormats dateFormats,
                           final MoneyFormatter money) {
        this.charge = charge;
        PaymentKind valueKind = charge.kind;
        WalletOperationType paymentType = charge.route;
        // Depends on the declaration order of ValueKind; reordering its constants changes the
        // icons. Ordinal 0 and any ordinal above 3 get IC_SECURE.
        int kind = valueKind.ordinal();
        switch (kind) {
            case 1: this.label = "IC_PLUS_SMALL"; break;
            case 2: this.label = "IC_ARROW_RIGHT_SMALL"; break;
            case 3: this.label = "IC_ALERT_SMALL"; break;
            default: this.label = "IC_SECURE";
        }
        long dateTime = charge.timestamp;
        // Formats without the year, so the same date in different years looks the same.
        this.dateText = dateFormats.dateTimeNoYear.format(Long.valueOf(dateTime));
        boolean isPayment = false;
        // Every kind other than AUTHORIZATION counts as a payment.
        if (valueKind != PaymentKind.AUTHORIZATION) {
            isPayment = true;
        }
        this.isPayment = isPayment;
        WalletOperationType type = paymentType;
        boolean isCreditType = type == WalletOperationType.CREDIT;
        // The credit flag decides the sign shown for the amount.
        this.description = money.formatSigned(charge.primary, isCreditType);
        Action action = Action.NORMAL;
        // Order charges always keep NORMAL; other types are colored by payment type.
        if (charge.pricing != TransactionType.ORDER_CHARGE) {
            // This reads the payment type's ordinal, so a null payment type throws here. Ordinals
            // above 1 stay NORMAL.
            switch (type.ordinal()) {
                case 0:
                    action = Action.SUCCESS;
                    break;
                case 1:
                    action = Action.ERROR;
                    break;
            }
        }
        this.status = action;
    }

    @Override
    public boolean sameContent(DiffItem other) {
        if (other instanceof TransactionItem) {
            TransactionItem otherItem = (TransactionItem) other;
            Identifier a = charge.owner;
            Identifier b = otherItem.charge.owner;
            Identifier identifier = Identifier.NONE;
            // Identity is the charge id alone; null ids are equal to each other.
            return Objects.equals(a, b);
        }
        return false;
    }

    @Override
    public Object getKind() {
        return ItemType.ITEM;
    }

    @Override
    public boolean sameItem(DiffItem other) {
        return other instanceof TransactionItem
                && Objects.equals(charge.owner, ((TransactionItem) other).charge.owner);
    }
}
