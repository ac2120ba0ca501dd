/*
 * Bundles an order with related company, driver session, rating, currency, payment and generation
 * data as message type 304. mergeFieldFrom reads one field per call. It overwrites singular fields
 * and appends repeated fields 6 and 13 to lists it creates on first use. writeTo requires order,
 * then emits every set field in number order; it loops over the lists, so each element becomes its
 * own field occurrence. appendFields renders the same fields as text with order marked required,
 * and toString uses STYLE_PRIMARY.
 */
package app.api;

import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import app.model3.CurrencyCode;
import app.model3.Identifier;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class UpdateOrderPassengerMessage implements Message {
    /**
     * Null until the first field 6 arrives. Each occurrence adds one Identifier, so merging the
     * same input twice into one instance doubles the entries.
     */
    public ArrayList acceptedPaymentGatewayIds;
    /**
     * Null until the first field 13 arrives; each occurrence adds one PaymentGatewayInfo.
     */
    public ArrayList acceptedPaymentGatewayInfos;
    public ApplePayInfo applePayInfo;
    public Rating byPassenger;
    public Company company;
    public CurrencyCode currency;
    public DriverSession driverSession;
    /**
     * Field 11; a value of 0 counts as unset and is not written.
     */
    public long generation;
    public OrderMessage order;

    @Override
    public final int getId() {
        return 304;
    }

    @Override
    public final boolean isInitialized() {
        // Only order is required; every other field may be null, empty or zero.
        return this.order != null;
    }

    @Override
    public final boolean mergeFieldFrom(MessageReader messageReader, BaseViewController fieldGetter, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                this.order = (OrderMessage) messageReader.readMessage(fieldGetter);
                break;
            case 3:
                this.company = (Company) messageReader.readMessage(fieldGetter);
                break;
            case 4:
                this.driverSession = (DriverSession) messageReader.readMessage(fieldGetter);
                break;
            case 6:
                // The list is created lazily, so a message without field 6 keeps it null and
                // writeTo then skips it.
                if (this.acceptedPaymentGatewayIds == null) {
                    this.acceptedPaymentGatewayIds = new ArrayList();
                }
                this.acceptedPaymentGatewayIds.add((Identifier) messageReader.readMessage(fieldGetter));
                break;
            case 7:
                this.byPassenger = (Rating) messageReader.readMessage(fieldGetter);
                break;
            case 10:
                // CurrencyCode.fromCode turns the int32 from field 10 into a CurrencyCode, and
                // writeTo sends back that value's code field.
                this.currency = CurrencyCode.fromCode(messageReader.readInt32());
                break;
            case 11:
                this.generation = messageReader.readInt64();
                break;
            case 12:
                this.applePayInfo = (ApplePayInfo) messageReader.readMessage(fieldGetter);
                break;
            case 13:
                if (this.acceptedPaymentGatewayInfos == null) {
                    this.acceptedPaymentGatewayInfos = new ArrayList();
                }
                this.acceptedPaymentGatewayInfos.add(
                        (PaymentGatewayInfo) messageReader.readMessage(fieldGetter));
                break;
            default:
                // Any number not handled above returns false so the caller can deal with it.
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter out, boolean includeDelta, Class messageType)
            throws IOException {
        if (messageType == null || messageType.equals(UpdateOrderPassengerMessage.class)) {
            out.writeEnum(1, 304);
            Class messageType2 = (messageType != null && messageType.equals(UpdateOrderPassengerMessage.class))
                    ? null : messageType;
            if (messageType2 == null) {
                OrderMessage orderMessage = this.order;
                // order is the one required field; when it is null, RequiredFieldException is
                // thrown after only the type id has been written.
                if (orderMessage != null) {
                    out.writeGroup(2, includeDelta, includeDelta ? OrderMessage.class : null,
                                   orderMessage);
                    Company company2 = this.company;
                    if (company2 != null) {
                        out.writeGroup(3, includeDelta, includeDelta ? Company.class : null,
                                       company2);
                    }
                    DriverSession driverSession2 = this.driverSession;
                    if (driverSession2 != null) {
                        out.writeGroup(4, includeDelta,
                                       includeDelta ? DriverSession.class : null,
                                       driverSession2);
                    }
                    // Each list element is written as a separate field 6 group in list order, and
                    // mergeFieldFrom appends them in stream order, so a read rebuilds the same
                    // sequence.
                    ArrayList<Identifier> tmpl = this.acceptedPaymentGatewayIds;
                    if (tmpl != null) {
                        for (Identifier idt : tmpl) {
                            out.writeGroup(6, includeDelta,
                                           includeDelta ? Identifier.class : null, idt);
                        }
                    }
                    Rating rating2 = this.byPassenger;
                    if (rating2 != null) {
                        out.writeGroup(7, includeDelta,
                                       includeDelta ? Rating.class : null, rating2);
                    }
                    if (this.currency != null) {
                        out.writeInt32(10, this.currency.code);
                    }
                    // A generation of 0 is left out; because mergeFieldFrom then never sets it,
                    // the long default of 0 restores the same value on read.
                    long j = this.generation;
                    if (j != 0) {
                        out.writeInt64(11, j);
                    }
                    ApplePayInfo applePayInfo2 = this.applePayInfo;
                    if (applePayInfo2 != null) {
                        out.writeGroup(12, includeDelta,
                                       includeDelta ? ApplePayInfo.class : null,
                                       applePayInfo2);
                    }
                    // An empty but non-null list writes nothing, so it reads back as null rather
                    // than as an empty list.
                    ArrayList<PaymentGatewayInfo> tmpl2 = this.acceptedPaymentGatewayInfos;
                    if (tmpl2 != null) {
                        for (PaymentGatewayInfo info : tmpl2) {
                            out.writeGroup(13, includeDelta,
                                           includeDelta ? PaymentGatewayInfo.class : null,
                                           info);
                        }
                        return;
                    }
                    return;
                }
                throw new RequiredFieldException("UpdateOrderPassengerMessage", "order");
            }
            return;
        }
        // Reached when the requested type is neither null nor this class; the message text joins
        // both class names.
        throw new RuntimeException(UtilsKt.concat(String.valueOf(UpdateOrderPassengerMessage.class),
                                   " does not extends ",
                                   String.valueOf(messageType)));
    }

    @Override
    public final void appendFields(TextBuilder result, ThemeVariant nextWriter) {
        result.append("UpdateOrderPassengerMessage{");
        if (!nextWriter.hasDefault()) {
            k4_2 textJoiner = new k4_2(3, result, nextWriter);
            // Nested messages go through Redaction.redactMessage, lists through
            // Redaction.redactMessages, and scalar values through Redaction.redactValue at level
            // 1. Only order carries the asterisk, matching isInitialized.
            textJoiner.d(2, "order*",
                         Redaction.redactMessage((OrderMessage) this.order));
            textJoiner.d(3, "company",
                         Redaction.redactMessage((Company) this.company));
            textJoiner.d(4, "driverSession",
                         Redaction.redactMessage(
                                 (DriverSession) this.driverSession));
            textJoiner.e("acceptedPaymentGatewayIds",
                         Redaction.redactMessages(this.acceptedPaymentGatewayIds),
                         6);
            textJoiner.d(7, "byPassenger",
                         Redaction.redactMessage((Rating) this.byPassenger));
            textJoiner.f("currency", 10,
                         Redaction.redactValue(1, this.currency));
            textJoiner.f("generation", 11,
                         Redaction.redactValue(1, this.generation));
            textJoiner.d(12, "applePayInfo",
                         Redaction.redactMessage(
                                 (ApplePayInfo) this.applePayInfo));
            textJoiner.e("acceptedPaymentGatewayInfos",
                         Redaction.redactMessages(this.acceptedPaymentGatewayInfos),
                         13);
        } else {
            result.append("..");
        }
        result.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
