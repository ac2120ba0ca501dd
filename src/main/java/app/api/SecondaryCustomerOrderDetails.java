/*
 * Secondary order details message with twelve optional fields: enums, texts, a byte payload,
 * money, identifiers and three repeated lists. mergeFrom decodes one numbered field per call and
 * appends each element of fields 4, 5 and 6 to its list. writeTo emits every non-null field, and
 * tips when not 0.0, after the message id, and appendTo prints them in field order with redaction
 * applied. No field is required, so isInitialized always returns true.
 */
package app.api;

import app.model3.Identifier;
import app.model3.Money;
import text.TextBuilder;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import java.io.IOException;
import java.util.ArrayList;

public final class SecondaryCustomerOrderDetails implements Message2
{

    public VehicleType2 vehicleType;
    public LocationMode tariffType;
    public String notes;
    public String premise;
    public byte[] paymentRequestData;
    public Money bonusAmount;
    /**
     * The three lists stay null until their first element is read; null and empty lists both write
     * nothing.
     */
    public ArrayList<Identifier> merchantIds;
    public ArrayList<Identifier> paymentGatewayIds;
    public ArrayList<ProfileDocument> documents;
    /**
     * 0.0 doubles as unset: writeTo skips it, so a tip of exactly 0.0 never reaches the output.
     */
    public double tips;
    public Identifier couponId;
    public PaymentMethod3 paymentMethod;

    public SecondaryCustomerOrderDetails() {}

    @Override
    public int getId() {
        return 1570;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController viewController, int field) throws IOException {
        switch (field) {
            case 1:
                // Each case reads exactly one value and returns true; a repeated scalar field
                // overwrites the earlier one.
                vehicleType = VehicleType2.fromCode(reader.readInt32());
                return true;
            case 2:
                tariffType = LocationMode.fromValue(reader.readInt32());
                return true;
            case 3:
                notes = reader.readString();
                return true;
            case 4:
                // Lists are created on their first element, so a message with no field 4 keeps
                // merchantIds null.
                if (merchantIds == null) {
                    merchantIds = new ArrayList<>();
                }
                merchantIds.add((Identifier) reader.readMessage(viewController));
                return true;
            case 5:
                if (paymentGatewayIds == null) {
                    paymentGatewayIds = new ArrayList<>();
                }
                paymentGatewayIds.add((Identifier) reader.readMessage(viewController));
                return true;
            case 6:
                if (documents == null) {
                    documents = new ArrayList<>();
                }
                documents.add((ProfileDocument) reader.readMessage(viewController));
                return true;
            case 7:
                tips = reader.readDouble();
                return true;
            case 8:
                couponId = (Identifier) reader.readMessage(viewController);
                return true;
            case 9:
                paymentMethod = (PaymentMethod3) reader.readMessage(viewController);
                return true;
            case 10:
                premise = reader.readString();
                return true;
            case 11:
                // A repeated field 11 replaces the earlier payload rather than joining it.
                paymentRequestData = reader.readBytes();
                return true;
            // Field 12 has no case and, like any number not listed, returns false.
            case 13:
                bonusAmount = (Money) reader.readMessage(viewController);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(MessageWriter viewDelegate, boolean isNewVersion, Class<?> targetClass) throws IOException {
        // Any class other than null or this one throws before anything is written.
        if (targetClass != null && !targetClass.equals(SecondaryCustomerOrderDetails.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(SecondaryCustomerOrderDetails.class), " does not extends ", String.valueOf(targetClass)));
        }

        viewDelegate.writeEnum(1, getId());

        // After the check, cls is null both when targetClass was null and when it named this
        // class, so the fields below are always written.
        Class<?> cls = null;
        if (targetClass != null && targetClass.equals(SecondaryCustomerOrderDetails.class)) {
            cls = null;
        } else {
            cls = targetClass;
        }

        if (cls == null) {
            if (vehicleType != null) {
                viewDelegate.writeInt32(1, vehicleType.value);
            }
            if (tariffType != null) {
                viewDelegate.writeInt32(2, tariffType.value);
            }
            if (notes != null) {
                viewDelegate.writeString(3, notes);
            }
            if (merchantIds != null) {
                for (Identifier merchantId : merchantIds) {
                    // With the new version each element is written with its declared class,
                    // otherwise with null; list order is kept on the wire, and mergeFrom appends
                    // elements in reading order.
                    viewDelegate.writeGroup(4, isNewVersion, isNewVersion ? Identifier.class : null, merchantId);
                }
            }
            if (paymentGatewayIds != null) {
                for (Identifier gatewayId : paymentGatewayIds) {
                    viewDelegate.writeGroup(5, isNewVersion, isNewVersion ? Identifier.class : null, gatewayId);
                }
            }
            if (documents != null) {
                for (ProfileDocument document : documents) {
                    viewDelegate.writeGroup(6, isNewVersion, isNewVersion ? ProfileDocument.class : null, document);
                }
            }
            if (tips != 0.0d) {
                viewDelegate.writeDouble(7, tips);
            }
            if (couponId != null) {
                viewDelegate.writeGroup(8, isNewVersion, !isNewVersion ? null : Identifier.class, couponId);
            }
            if (paymentMethod != null) {
                // paymentMethod alone is always written with a null class, whatever isNewVersion
                // is.
                viewDelegate.writeGroup(9, isNewVersion, null, paymentMethod);
            }
            if (premise != null) {
                viewDelegate.writeString(10, premise);
            }
            if (paymentRequestData != null) {
                // Field 12 is skipped here as in mergeFrom; bonusAmount uses 13.
                viewDelegate.writeBytes(11, paymentRequestData);
            }
            if (bonusAmount != null) {
                viewDelegate.writeGroup(13, isNewVersion, isNewVersion ? Money.class : null, bonusAmount);
            }
        }
    }

    @Override
    public void appendTo(TextBuilder builder, ThemeVariant theme) {
        builder.append("SecondaryCustomerOrderDetails{");
        // A theme with a default prints only the class name and {..}.
        if (theme.hasDefault()) {
            builder.append("..}");
            return;
        }

        // Lists print through Redaction.redactMessages, couponId through digestMessage and the
        // other messages through redactMessage; each call carries the same field number used on
        // the wire.
        k4_2 appender = new k4_2(3, builder, theme);

        // 1: vehicleType
        appender.f("vehicleType", 1, Redaction.redactValue(1, vehicleType));

        // 2: tariffType
        appender.f("tariffType", 2, Redaction.redactValue(1, tariffType));

        // 3: notes
        appender.h(3, "notes", Redaction.redactText(1, notes));

        // 4: merchantIds
        appender.e("merchantIds", Redaction.redactMessages(merchantIds), 4);

        // 5: paymentGatewayIds
        appender.e("paymentGatewayIds", Redaction.redactMessages(paymentGatewayIds), 5);

        // 6: documents
        appender.e("documents", Redaction.redactMessages(documents), 6);

        // 7: tips
        appender.f("tips", 7, Redaction.redactValue(1, tips));

        // 8: couponId
        appender.d(8, "couponId", Redaction.digestMessage(couponId, 1));

        // 9: paymentMethod
        appender.d(9, "paymentMethod", Redaction.redactMessage(paymentMethod));

        // 10: premise
        appender.h(10, "premise", Redaction.redactText(1, premise));

        // 11: paymentRequestData
        appender.f("paymentRequestData", 11, Redaction.redactValue(1, paymentRequestData));

        // 13: bonusAmount
        appender.d(13, "bonusAmount", Redaction.redactMessage(bonusAmount));

        builder.append("}");
    }

    @Override
    public final String toString() {
        // Renders with the primary style, giving the same text appendTo produces for it.
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
