/*
 * Wire message with type id 160 that describes one saved payment card: identifiers, validation
 * status, errors, display strings, expiry, 3DS data, fees and creation time. readField decodes one
 * field number per call into the public fields. writeTo writes the type id, then hands off to
 * writeFields, which emits fields in ascending field-number order. writeFields throws
 * RequiredFieldException for any of the five required fields left null; hasRequired checks the
 * same five, and appendTo marks them with an asterisk. The class is not final, and writeFields is
 * public.
 */
package app.api;

import app.model3.Identifier;
import app.model3.Money;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import printing.PrintHelper;

public class CreditCardInfo implements Message2 {

    public Identifier cardId;
    public Identifier paymentGatewayId;
    /**
     * Decoded from an integer code in readField; an unknown code leaves it null, which makes
     * hasRequired false and makes writeFields throw.
     */
    public CardValidationStatus status;
    /**
     * Holds the repeated field 9; it is created on the first entry and stays null when none were
     * read.
     */
    public ArrayList errors;
    /**
     * Boxed, so unset (null) differs from false; it is one of the required fields.
     */
    public Boolean isDefault;
    public String displayName;
    public Money minimumPaymentAmount;
    public Fee transactionalFee;
    /**
     * Boxed, so unset (null) differs from 0; it is required.
     */
    public Long createdAt;
    public String card3dsUrl;
    public String encrypted3dsPageBody;
    /**
     * Primitive, so false means both "not sent" and "not required"; writeFields writes it only
     * when it is true.
     */
    public boolean cvvRequired;
    public String holderName;
    public String expireYear;
    public String expireMonth;
    public String paymentGatewayName;
    public String formattedName;
    public PaymentCardBrand type;

    /**
     * Writes the body fields without the type-id header, which writeTo writes before calling this.
     * Each required field is checked just before it is written, so a null one aborts partway,
     * after earlier fields have already gone to msgWr. Example: with cardId and status set but
     * isDefault null, field 1, field 3 and any field-9 entries are written before the exception is
     * thrown.
     */
    public void writeFields(MessageWriter msgWr, boolean wrGroup, Class msgClass) throws IOException {
        // Fields are only written when no other message class is targeted
        if (msgClass == null || msgClass.equals(CreditCardInfo.class)) {
            msgClass = null;
        }
        if (msgClass == null) {
            if (cardId == null) {
                throw new RequiredFieldException("CreditCardInfo", "cardId");
            }
            msgWr.writeGroup(1, wrGroup, wrGroup ? Identifier.class : null, cardId);
            if (status == null) {
                throw new RequiredFieldException("CreditCardInfo", "status");
            }
            msgWr.writeInt32(3, status.code);
            if (errors != null) {
                ArrayList values = errors;
                int limit = values.size();
                // Errors are written one group per element, in list order, between status and
                // isDefault.
                for (int i = 0; i < limit; i++) {
                    msgWr.writeGroup(9, wrGroup, wrGroup ? CreditCardError.class : null, (CreditCardError) values.get(i));
                }
            }
            if (isDefault == null) {
                throw new RequiredFieldException("CreditCardInfo", "isDefault");
            }
            msgWr.writeBool(10, isDefault);
            if (displayName != null) {
                msgWr.writeString(11, displayName);
            }
            if (paymentGatewayId == null) {
                throw new RequiredFieldException("CreditCardInfo", "paymentGatewayId");
            }
            msgWr.writeGroup(16, wrGroup, wrGroup ? Identifier.class : null, paymentGatewayId);
            if (type != null) {
                msgWr.writeInt32(17, type.code);
            }
            if (paymentGatewayName != null) {
                msgWr.writeString(18, paymentGatewayName);
            }
            if (formattedName != null) {
                msgWr.writeString(19, formattedName);
            }
            if (createdAt == null) {
                throw new RequiredFieldException("CreditCardInfo", "createdAt");
            }
            msgWr.writeInt64(20, createdAt);
            // Only true is written; false is left to the reader's default.
            if (cvvRequired) {
                msgWr.writeBool(25, cvvRequired);
            }
            if (holderName != null) {
                msgWr.writeString(26, holderName);
            }
            if (expireYear != null) {
                msgWr.writeString(27, expireYear);
            }
            if (expireMonth != null) {
                msgWr.writeString(28, expireMonth);
            }
            if (card3dsUrl != null) {
                msgWr.writeString(29, card3dsUrl);
            }
            if (minimumPaymentAmount != null) {
                msgWr.writeGroup(39, wrGroup, wrGroup ? Money.class : null, minimumPaymentAmount);
            }
            if (transactionalFee != null) {
                msgWr.writeGroup(40, wrGroup, wrGroup ? Fee.class : null, transactionalFee);
            }
            if (encrypted3dsPageBody != null) {
                msgWr.writeString(41, encrypted3dsPageBody);
            }
        }
    }

    @Override
    public int getId() {
        return 160;
    }

    @Override
    public boolean hasRequired() {
        // Checks the same five fields that writeFields throws for; optional fields and cvvRequired
        // do not count.
        return cardId != null && status != null && isDefault != null && paymentGatewayId != null && createdAt != null;
    }

    @Override
    public boolean readField(MessageReader reader, BaseViewController base, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 1:
                cardId = (Identifier) reader.readMessage(base);
                return true;
            case 3:
                int j = reader.readInt();
                // Codes 1–5 and 10–13 map to statuses, for example 1 gives NOT_VALIDATED, 4 gives
                // DELETED, 11 gives PROCESSING_3DS and 13 gives ACCEPTED_PENDING. Codes 6–9, or
                // any other number, give null instead of an error, and the field is still reported
                // as consumed.
                status = j != 1 ? j != 2 ? j != 3 ? j != 4 ? j != 5 ? j != 10 ? j != 11 ? j != 12 ? j != 13 ? null : CardValidationStatus.ACCEPTED_PENDING : CardValidationStatus.VALIDATING_3DS : CardValidationStatus.PROCESSING_3DS : CardValidationStatus.ERROR : CardValidationStatus.EXPIRED : CardValidationStatus.DELETED : CardValidationStatus.REJECTED : CardValidationStatus.ACCEPTED : CardValidationStatus.NOT_VALIDATED;
                return true;
            case 9:
                if (errors == null) {
                    errors = new ArrayList();
                }
                // Each field-9 occurrence appends one error, so repeated entries pile up in
                // arrival order.
                errors.add((CreditCardError) reader.readMessage(base));
                return true;
            case 10:
                isDefault = reader.readBool();
                return true;
            case 11:
                displayName = reader.readString();
                return true;
            case 16:
                paymentGatewayId = (Identifier) reader.readMessage(base);
                return true;
            case 17:
                // The brand is decoded by PaymentCardBrand.fromCode, whereas status is mapped
                // inline above.
                type = PaymentCardBrand.fromCode(reader.readInt());
                return true;
            case 18:
                paymentGatewayName = reader.readString();
                return true;
            case 19:
                formattedName = reader.readString();
                return true;
            case 20:
                createdAt = reader.readLong();
                return true;
            case 25:
                cvvRequired = reader.readBool();
                return true;
            case 26:
                holderName = reader.readString();
                return true;
            case 27:
                expireYear = reader.readString();
                return true;
            case 28:
                expireMonth = reader.readString();
                return true;
            case 29:
                card3dsUrl = reader.readString();
                return true;
            case 39:
                minimumPaymentAmount = (Money) reader.readMessage(base);
                return true;
            case 40:
                transactionalFee = (Fee) reader.readMessage(base);
                return true;
            case 41:
                encrypted3dsPageBody = reader.readString();
                return true;
            default:
                // Unknown field numbers return false so the caller can deal with them.
                return false;
        }
    }

    @Override
    public void writeTo(MessageWriter msgWr, boolean wrGroup, Class msgClass) throws IOException {
        // Accepts only a null target or this exact class; any other class throws before anything
        // is written.
        if (msgClass != null && !msgClass.equals(CreditCardInfo.class)) {
            throw new RuntimeException(UtilsKt.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(msgClass)));
        }
        // Header: the message type id
        msgWr.writeEnum(1, 160);
        writeFields(msgWr, wrGroup, msgClass);
    }

    @Override
    public void appendTo(TextBuilder b, ThemeVariant variant) {
        b.append("CreditCardInfo{");
        if (variant.hasDefault()) {
            b.append("..}");
            return;
        }
        // Each call passes the field number and a label; labels that end in an asterisk are the
        // five fields checked by hasRequired.
        k4_2 f = new k4_2(3, b, variant);
        f.d(1, "cardId*", Redaction.digestMessage(cardId, 1));
        f.f("status*", 3, Redaction.redactValue(1, status));
        f.e("errors", Redaction.redactMessages(errors), 9);
        f.f("isDefault*", 10, Redaction.redactValue(1, isDefault));
        f.h(11, "displayName", Redaction.redactText(1, displayName));
        f.d(16, "paymentGatewayId*", Redaction.digestMessage(paymentGatewayId, 1));
        f.f("type", 17, Redaction.redactValue(1, type));
        f.h(18, "paymentGatewayName", Redaction.redactText(1, paymentGatewayName));
        f.h(19, "formattedName", Redaction.redactText(1, formattedName));
        f.f("createdAt*", 20, Redaction.redactValue(1, createdAt));
        // cvvRequired is a primitive boolean, so it goes through PrintHelper.appendFlag instead of
        // a redacted value.
        PrintHelper.appendFlag(cvvRequired, 1, f, 25, "cvvRequired");
        // holderName, card3dsUrl and encrypted3dsPageBody pass a different first argument to
        // redactText than the other string fields.
        f.h(26, "holderName", Redaction.redactText(2, holderName));
        f.h(27, "expireYear", Redaction.redactText(1, expireYear));
        f.h(28, "expireMonth", Redaction.redactText(1, expireMonth));
        f.h(29, "card3dsUrl", Redaction.redactText(3, card3dsUrl));
        f.d(39, "minimumPaymentAmount", Redaction.redactMessage(minimumPaymentAmount));
        f.d(40, "transactionalFee", Redaction.redactMessage(transactionalFee));
        f.h(41, "encrypted3dsPageBody", Redaction.redactText(3, encrypted3dsPageBody));
        b.append("}");
    }

    @Override
    public String toString() {
        TextBuilder b = new TextBuilder();
        // toString renders through appendTo with STYLE_PRIMARY, so the same redaction applies to
        // string output.
        appendTo(b, ThemeVariant.STYLE_PRIMARY);
        return b.toString();
    }
}
