/*
 * Holds one payment account as message type 1111: identifiers for the account and its gateway,
 * creation time, status, payment and card type, display and expiry strings, errors, fees and raw
 * response bytes. parseField fills one field per call from a reader. writeTo writes the type id as
 * field 1 and hands off to encodeFields, which writes the rest in ascending field order and throws
 * on the first missing required field. isInitialized checks the same six required fields that
 * encodeFields enforces. appendFields and toString render the fields as text, with required ones
 * marked by an asterisk.
 */
package app.api;

import app.model3.Identifier;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import printing.PrintHelper;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public class ApiPaymentAccount implements Message2 {
    public String expireMonth;
    /**
     * Field 28; it is written only when true, so false and absent read back the same.
     */
    public boolean cvvRequired;
    /**
     * Field 31 and required; because it is boxed, false is still written, while null throws.
     */
    public Boolean isDefault;
    /**
     * Field 3 and required; it is written as a 64-bit integer.
     */
    public Long createdAt;
    public CardType accountType;
    public Identifier paymentAccountId;
    public Identifier paymentGatewayId;
    public byte[] responseData;
    public String displayName;
    public String expireYear;
    public String paymentGatewayName;
    /**
     * Field 7; holds repeated ApiPaymentError entries in arrival order, is created when the first
     * one is parsed, and is null until then.
     */
    public ArrayList errors;
    public ApiFee transactionalFee;
    public ApiMoney minimumPaymentAmount;
    /**
     * Field 4 and required; it stays null for an unmapped status code.
     */
    public PaymentAccountStatus status;
    public PaymentType paymentType;

    @Override
    public int getId() {
        return 1111;
    }

    /**
     * Writes fields 2 through 100 in ascending number. Because of the nested ifs, each required
     * field is checked only after every earlier field has been written. With a non-null cls other
     * than this class, it writes nothing and returns quietly, whereas writeTo throws for that case
     * before calling here.
     */
    public void encodeFields(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(ApiPaymentAccount.class)) {
            Identifier identifier = this.paymentAccountId;
            if (identifier != null) {
                // z decides whether writeGroup receives the nested type's class or null.
                Class cls3 = z ? Identifier.class : null;
                viewDelegate.writeGroup(2, z, cls3, identifier);
                Long l = this.createdAt;
                if (l != null) {
                    viewDelegate.writeInt64(3, l);
                    // status is checked only after fields 2 and 3 are written, so a null status
                    // throws with those already sent.
                    PaymentAccountStatus cardValidationStatus2 = this.status;
                    if (cardValidationStatus2 != null) {
                        viewDelegate.writeInt32(4, cardValidationStatus2.code);
                        identifier = this.paymentGatewayId;
                        if (identifier != null) {
                            cls3 = z ? Identifier.class : null;
                            viewDelegate.writeGroup(5, z, cls3, identifier);
                            ArrayList arrayList = this.errors;
                            // A null or empty error list writes no field 7 entries; otherwise each
                            // element is written as its own field 7 group.
                            if (arrayList != null) {
                                Iterator it = arrayList.iterator();
                                while (it.hasNext()) {
                                    Class cls4 = z ? ApiPaymentError.class : null;
                                    viewDelegate.writeGroup(7, z, cls4, (ApiPaymentError) it.next());
                                }
                            }
                            // minimumPaymentAmount and transactionalFee are optional nested
                            // messages, each written only when set.
                            ApiMoney apiMoney = this.minimumPaymentAmount;
                            if (apiMoney != null) {
                                Class cls5 = z ? ApiMoney.class : null;
                                viewDelegate.writeGroup(9, z, cls5, apiMoney);
                            }
                            ApiFee apiFee = this.transactionalFee;
                            if (apiFee != null) {
                                cls3 = z ? ApiFee.class : null;
                                viewDelegate.writeGroup(10, z, cls3, apiFee);
                            }
                            String str = this.paymentGatewayName;
                            if (str != null) {
                                viewDelegate.writeString(13, str);
                            }
                            // paymentType is required; when it is found missing, the optional
                            // fields 7 to 13 have already been written.
                            PaymentType paymentType = this.paymentType;
                            if (paymentType != null) {
                                viewDelegate.writeInt32(20, paymentType.code);
                                // Fields 26 to 31 are reached only when paymentType is present,
                                // which keeps the output in ascending field order.
                                str = this.displayName;
                                if (str != null) {
                                    viewDelegate.writeString(26, str);
                                }
                                CardType cardType = this.accountType;
                                if (cardType != null) {
                                    viewDelegate.writeInt32(27, cardType.code);
                                }
                                if (this.cvvRequired) {
                                    viewDelegate.writeBool(28, this.cvvRequired);
                                }
                                String str2 = this.expireYear;
                                if (str2 != null) {
                                    viewDelegate.writeString(29, str2);
                                }
                                str2 = this.expireMonth;
                                if (str2 != null) {
                                    viewDelegate.writeString(30, str2);
                                }
                                // isDefault is the last required field; if it is null, everything
                                // up to field 30 has already reached the writer before the
                                // exception.
                                Boolean bool = this.isDefault;
                                if (bool != null) {
                                    viewDelegate.writeBool(31, bool);
                                    byte[] bArr = this.responseData;
                                    if (bArr != null) {
                                        viewDelegate.writeBytes(100, bArr);
                                        return;
                                    }
                                    return;
                                }
                                throw new RequiredFieldException("ApiPaymentAccount", "isDefault");
                            }
                            throw new RequiredFieldException("ApiPaymentAccount", "paymentType");
                        }
                        throw new RequiredFieldException("ApiPaymentAccount", "paymentGatewayId");
                    }
                    throw new RequiredFieldException("ApiPaymentAccount", "status");
                }
                throw new RequiredFieldException("ApiPaymentAccount", "createdAt");
            }
            throw new RequiredFieldException("ApiPaymentAccount", "paymentAccountId");
        }
    }

    @Override
    public boolean isInitialized() {
        // These are the same six fields that encodeFields throws for; optional fields, including
        // cvvRequired, play no part.
        return this.paymentAccountId != null && this.createdAt != null && this.status != null && this.paymentGatewayId != null && this.paymentType != null && this.isDefault != null;
    }

    @Override
    public boolean parseField(MessageReader messageReader, BaseViewController viewController, int i) throws IOException {
        // Dispatches on the field number through nested checks. Fields 9, 10 and 26 to 31 fall
        // through to the switches below, and any other unlisted number returns false.
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i != 7) {
                            if (i != 13) {
                                if (i != 20) {
                                    if (i != 100) {
                                        switch (i) {
                                            case 9:
                                                // Nested fields 9 and 10 are decoded by the reader
                                                // and cast to their expected types.
                                                this.minimumPaymentAmount = (ApiMoney) messageReader.readMessage(viewController);
                                                break;
                                            case 10:
                                                this.transactionalFee = (ApiFee) messageReader.readMessage(viewController);
                                                break;
                                            default:
                                                switch (i) {
                                                    case 26:
                                                        this.displayName = messageReader.readString();
                                                        break;
                                                    case 27:
                                                        this.accountType = CardType.fromCode(messageReader.readInt());
                                                        break;
                                                    case 28:
                                                        this.cvvRequired = messageReader.readBool();
                                                        break;
                                                    case 29:
                                                        this.expireYear = messageReader.readString();
                                                        break;
                                                    case 30:
                                                        this.expireMonth = messageReader.readString();
                                                        break;
                                                    case 31:
                                                        this.isDefault = messageReader.readBool();
                                                        break;
                                                    default:
                                                        return false;
                                                }
                                        }
                                    } else {
                                        this.responseData = messageReader.readBytes();
                                    }
                                } else {
                                    // paymentType and accountType are mapped through fromCode on
                                    // their enums, while status is mapped inline below.
                                    this.paymentType = PaymentType.fromCode(messageReader.readInt());
                                }
                            } else {
                                this.paymentGatewayName = messageReader.readString();
                            }
                        } else {
                            // Each occurrence of field 7 appends one error, so a repeated field
                            // accumulates rather than replaces.
                            ArrayList arrayList = this.errors;
                            if (arrayList == null) {
                                arrayList = new ArrayList();
                                this.errors = arrayList;
                            }
                            arrayList.add((ApiPaymentError) messageReader.readMessage(viewController));
                        }
                    } else {
                        this.paymentGatewayId = (Identifier) messageReader.readMessage(viewController);
                    }
                } else {
                    // Maps status codes 1 to 5 and 10 to 13; any other code, such as 7, leaves
                    // status null, which fails isInitialized.
                    PaymentAccountStatus cardValidationStatus2 = null;
                    switch (messageReader.readInt()) {
                        case 1:
                            cardValidationStatus2 = PaymentAccountStatus.NOT_VALIDATED;
                            break;
                        case 2:
                            cardValidationStatus2 = PaymentAccountStatus.ACCEPTED;
                            break;
                        case 3:
                            cardValidationStatus2 = PaymentAccountStatus.REJECTED;
                            break;
                        case 4:
                            cardValidationStatus2 = PaymentAccountStatus.DELETED;
                            break;
                        case 5:
                            cardValidationStatus2 = PaymentAccountStatus.EXPIRED;
                            break;
                        case 10:
                            cardValidationStatus2 = PaymentAccountStatus.ERROR;
                            break;
                        case 11:
                            cardValidationStatus2 = PaymentAccountStatus.PROCESSING_3DS;
                            break;
                        case 12:
                            cardValidationStatus2 = PaymentAccountStatus.VALIDATING_3DS;
                            break;
                        case 13:
                            cardValidationStatus2 = PaymentAccountStatus.ACCEPTED_PENDING;
                            break;
                    }
                    this.status = cardValidationStatus2;
                }
            } else {
                this.createdAt = messageReader.readLong();
            }
        } else {
            // Singular fields like this one are overwritten when repeated, so the last occurrence
            // wins.
            this.paymentAccountId = (Identifier) messageReader.readMessage(viewController);
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // Rejects any non-null target class other than this one; the error text uses getClass, so
        // it names the runtime class.
        if (cls == null || cls.equals(ApiPaymentAccount.class)) {
            // Field 1 carries the type id before encodeFields writes the body.
            viewDelegate.writeEnum(1, 1111);
            encodeFields(viewDelegate, z, cls);
            return;
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ApiPaymentAccount{");
        // hasDefault cuts the output to the class name followed by "..}".
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        fieldAppender.d(2, "paymentAccountId*", Redaction.redactMessage(this.paymentAccountId, 1));
        fieldAppender.f("createdAt*", 3, Redaction.redactValue(1, this.createdAt));
        fieldAppender.f("status*", 4, Redaction.redactValue(1, this.status));
        fieldAppender.d(5, "paymentGatewayId*", Redaction.redactMessage(this.paymentGatewayId, 1));
        fieldAppender.e("errors", Redaction.redactMessages(this.errors), 7);
        fieldAppender.d(9, "minimumPaymentAmount", Redaction.redactSubMessage(this.minimumPaymentAmount));
        fieldAppender.d(10, "transactionalFee", Redaction.redactSubMessage(this.transactionalFee));
        fieldAppender.h(13, "paymentGatewayName", Redaction.redactText(1, this.paymentGatewayName));
        fieldAppender.f("paymentType*", 20, Redaction.redactValue(1, this.paymentType));
        fieldAppender.h(26, "displayName", Redaction.redactText(1, this.displayName));
        // accountType is labelled "type" in the text output rather than by its field name.
        fieldAppender.f("type", 27, Redaction.redactValue(1, this.accountType));
        PrintHelper.printBool(this.cvvRequired, 1, fieldAppender, 28, "cvvRequired");
        fieldAppender.h(29, "expireYear", Redaction.redactText(1, this.expireYear));
        fieldAppender.h(30, "expireMonth", Redaction.redactText(1, this.expireMonth));
        fieldAppender.f("isDefault*", 31, Redaction.redactValue(1, this.isDefault));
        // responseData and cvv-like data pass redaction argument 3, where the other scalar fields
        // here pass 1.
        fieldAppender.f("responseData", 100, Redaction.redactValue(3, this.responseData));
        textBuilder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
