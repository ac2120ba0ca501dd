/*
 * Holds the data for linking a payment card to a gateway, and converts it to and from the message
 * wire format and a masked text form. parseField fills one field per call from a numbered wire
 * field, and turns the gateway's numeric code into a PaymentGateway constant. writeTo writes the
 * type id 649 and then calls writeFields, which writes the fields in ascending number order and
 * throws when a required one is missing. isInitialized checks the same four required fields that
 * writeFields insists on, so a message that passes it can be written. appendFields and toString
 * render the fields through redaction helpers.
 */
package app.api;

/**
 * <p>
 * Информация для привязки карты для платежа при безналичном расчете
 */
public class AddCardInfo implements message.Message2 {

    /**
     * Required, wire field 1, read as a nested message. writeFields throws RequiredFieldException
     * while it is null.
     */
    public app.model3.Identifier paymentGatewayId;

    /**
     * <p>
     * human-readable human readable payment gateway name
     */
    public String name;

    /**
     * Wire field 4, carried as an integer code. It is null while unset, and also after a code that
     * the switch in parseField does not map.
     */
    public PaymentGateway paymentGateway;

    /**
     * Optional wire field 7. It is the only field that isInitialized does not check and that
     * writeFields skips when it is null.
     */
    public String clientKey;

    /**
     * Required wire field 10. It is a boxed Boolean so that null can mean "not received", which is
     * different from an explicit false.
     */
    public Boolean sandbox;

    @Override
    public boolean isInitialized() {
        // Tests exactly the fields that writeFields throws on. clientKey is left out because it is
        // optional.
        return paymentGatewayId != null && name != null && paymentGateway != null && sandbox != null;
    }

    @Override
    public boolean parseField(
            message.MessageReader input,
            app.ui.base.BaseViewController extensionRegistry,
            int number) throws java.io.IOException {
        // Each call sets a single field chosen by its wire number. Numbers without a case, such as
        // 2 or 5, return false, which tells the caller that this class did not consume that field.
        switch (number) {
            case 1: {
                this.paymentGatewayId = (app.model3.Identifier) input.readMessage(extensionRegistry);
                return true;
            }
            case 3: {
                this.name = input.readString();
                return true;
            }
            case 4: {
                // The gateway arrives as a plain int and is translated to a constant below.
                int $value = input.readInt32();
                
                PaymentGateway $result;
                // The codes mapped here run from 0 to 42, but not every value in between has a
                // case. For example, 2 gives STRIPE, while 3, 10 and anything above 42 fall to the
                // default.
                switch ($value) {
                    case 0: {
                        $result = PaymentGateway.PAY_GATE;
                        break;
                    }
                    case 1: {
                        $result = PaymentGateway.BRAINTREE;
                        break;
                    }
                    case 2: {
                        $result = PaymentGateway.STRIPE;
                        break;
                    }
                    case 4: {
                        $result = PaymentGateway.PAYU;
                        break;
                    }
                    case 5: {
                        $result = PaymentGateway.PAYURU;
                        break;
                    }
                    case 6: {
                        $result = PaymentGateway.HYPERPAY;
                        break;
                    }
                    case 7: {
                        $result = PaymentGateway.MERCADO_PAGO;
                        break;
                    }
                    case 8: {
                        $result = PaymentGateway.OBSOLETE_PAYFORT_START;
                        break;
                    }
                    case 9: {
                        $result = PaymentGateway.CHECKOUT_COM;
                        break;
                    }
                    case 11: {
                        $result = PaymentGateway.BEPAID;
                        break;
                    }
                    case 12: {
                        $result = PaymentGateway.FLOCASH;
                        break;
                    }
                    case 13: {
                        $result = PaymentGateway.WHOOSH;
                        break;
                    }
                    case 14: {
                        $result = PaymentGateway.MOCK;
                        break;
                    }
                    case 15: {
                        $result = PaymentGateway.CREDIMAX;
                        break;
                    }
                    case 16: {
                        $result = PaymentGateway.SMPAY;
                        break;
                    }
                    case 17: {
                        $result = PaymentGateway.FIRST_ATLANTIC_COMMERCE;
                        break;
                    }
                    case 18: {
                        $result = PaymentGateway.OMANNET;
                        break;
                    }
                    case 19: {
                        $result = PaymentGateway.ZOOZ;
                        break;
                    }
                    case 20: {
                        $result = PaymentGateway.ZOOZ_PIX;
                        break;
                    }
                    case 21: {
                        $result = PaymentGateway.CHECKOUT_COM_APPLE_PAY;
                        break;
                    }
                    case 22: {
                        $result = PaymentGateway.SMART_PAY;
                        break;
                    }
                    case 23: {
                        $result = PaymentGateway.D_LOCAL;
                        break;
                    }
                    case 24: {
                        $result = PaymentGateway.IPAY;
                        break;
                    }
                    case 25: {
                        $result = PaymentGateway.MIDTRANS;
                        break;
                    }
                    case 26: {
                        $result = PaymentGateway.E_COM_CHARGE;
                        break;
                    }
                    case 27: {
                        $result = PaymentGateway.MIDTRANS_GOPAY;
                        break;
                    }
                    case 28: {
                        $result = PaymentGateway.FLOCASH_MTN;
                        break;
                    }
                    case 29: {
                        $result = PaymentGateway.MONTY_PAY;
                        break;
                    }
                    case 30: {
                        $result = PaymentGateway.STRIPE_APPLE_PAY;
                        break;
                    }
                    case 31: {
                        $result = PaymentGateway.FONDY;
                        break;
                    }
                    case 32: {
                        $result = PaymentGateway.FLOCASH_MPESA;
                        break;
                    }
                    case 33: {
                        $result = PaymentGateway.HYPERPAY_APPLE_PAY;
                        break;
                    }
                    case 34: {
                        $result = PaymentGateway.ZAIN_CASH;
                        break;
                    }
                    case 35: {
                        $result = PaymentGateway.PAY_WAY;
                        break;
                    }
                    case 36: {
                        $result = PaymentGateway.FAWRY;
                        break;
                    }
                    case 37: {
                        $result = PaymentGateway.DANA_E_WALLET;
                        break;
                    }
                    case 38: {
                        $result = PaymentGateway.RAHAL;
                        break;
                    }
                    case 39: {
                        $result = PaymentGateway.FLOCASH_ORANGE_MONEY;
                        break;
                    }
                    case 40: {
                        $result = PaymentGateway.QI_CARD;
                        break;
                    }
                    case 41: {
                        $result = PaymentGateway.STRIPE_IDEAL;
                        break;
                    }
                    case 42: {
                        $result = PaymentGateway.STRIPE_PIX;
                        break;
                    }
                    // An unmapped code produces null instead of an exception. A message parsed
                    // from such a code then fails isInitialized, and writeFields throws on
                    // paymentGateway.
                    default: {
                        $result = null;
                    }
                }
                
                // The assignment happens even when the result is null, so a later unmapped code
                // clears a gateway that was read earlier.
                this.paymentGateway = $result;
                return true;
            }
            case 7: {
                this.clientKey = input.readString();
                return true;
            }
            case 10: {
                this.sandbox = input.readBool();
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void writeTo(
            protocol.io.MessageWriter output,
            boolean writeClassMarkers,
            Class subclass)
            throws java.io.IOException {
        // Only null or AddCardInfo.class may be passed as subclass. Any other class raises a
        // RuntimeException before anything is written.
        if (subclass != null && !subclass.equals(AddCardInfo.class)) {
            throw new RuntimeException(app.util.UtilsKt.concatThreeStrings(String.valueOf(this.getClass()), " does not extends ", String.valueOf(subclass)));
        }
        // The type id goes out before any field, and it must stay equal to the value returned by
        // getId (649).
        output.writeEnum(1, 649);
        writeFields(output, writeClassMarkers, subclass);
    }

    public void writeFields(
            protocol.io.MessageWriter output,
            boolean writeClassMarkers,
            Class subclass)
            throws java.io.IOException {
        // Treats a request for AddCardInfo itself the same as no subclass, so that the field block
        // below runs.
        if (subclass != null && subclass.equals(AddCardInfo.class)) {
            subclass = null;
        }
        // When writeFields is called directly with some other class, nothing is written.
        if (subclass == null) {
            // Null checks are interleaved with the writes. If name is null, for instance, field 1
            // has already been written to output before the exception is thrown.
            if (this.paymentGatewayId == null) {
                throw new message.RequiredFieldException("AddCardInfo", "paymentGatewayId");
            }
            // The class literal is passed only when class markers are requested; otherwise null is
            // passed.
            output.writeGroup(1, writeClassMarkers, writeClassMarkers ? app.model3.Identifier.class : null, this.paymentGatewayId);
            if (this.name == null) {
                throw new message.RequiredFieldException("AddCardInfo", "name");
            }
            output.writeString(3, this.name);
            if (this.paymentGateway == null) {
                throw new message.RequiredFieldException("AddCardInfo", "paymentGateway");
            }
            // Writes the gateway's code field, which parseField turns back into a constant through
            // its switch.
            output.writeInt32(4, this.paymentGateway.code);
            // The optional key is simply left out when it is null, with no exception.
            if (this.clientKey != null) {
                output.writeString(7, this.clientKey);
            }
            if (this.sandbox == null) {
                throw new message.RequiredFieldException("AddCardInfo", "sandbox");
            }
            // Unboxing here cannot hit null, because the check above has already thrown in that
            // case.
            output.writeBool(10, this.sandbox);
        }
    }

    @Override
    public void appendFields(text.TextBuilder output, app.theme.model.ThemeVariant theme) {
        output.append("AddCardInfo{");
        // When the theme has a default, the text collapses to "AddCardInfo{..}" and no field is
        // rendered.
        if (theme.hasDefault()) {
            output.append("..}");
            return;
        }
        // Each call below passes the field number, a label and the value after redaction. Labels
        // ending in "*" mark the fields that writeFields treats as required.
        com.google.android.gms.internal.measurement.k4_2 fieldAppender = new com.google.android.gms.internal.measurement.k4_2(3, output, theme);
        fieldAppender.d(1, "paymentGatewayId*", protocol.support.Redaction.maskedMessage(paymentGatewayId, 1));
        fieldAppender.h(3, "name*", protocol.support.Redaction.maskedString(1, name));
        fieldAppender.f("paymentGateway*", 4, protocol.support.Redaction.maskedValue(1, paymentGateway));
        // clientKey is given a different masking argument than name, even though both are strings.
        fieldAppender.h(7, "clientKey", protocol.support.Redaction.maskedString(3, clientKey));
        fieldAppender.f("sandbox*", 10, protocol.support.Redaction.maskedValue(1, sandbox));
        output.append("}");
    }

    @Override
    public String toString() {
        text.TextBuilder output = new text.TextBuilder();
        // Renders with the fixed STYLE_PRIMARY variant, so the text depends on how that variant
        // answers hasDefault and on its slot settings.
        appendFields(output, app.theme.model.ThemeVariant.STYLE_PRIMARY);
        return output.toString();
    }

    @Override
    public int getId() {
        // Must match the id written by writeTo.
        return 649;
    }
}
