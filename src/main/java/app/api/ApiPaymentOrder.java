/*
 * Models a payment order as message 1124, with seven required fields, several optional nested
 * messages, a repeated error list and a byte payload under field 100. parseField fills one field
 * per call from a MessageReader. writeTo checks the expected type, writes the id and hands off to
 * writeFields, which emits the required fields in fixed order and then any optional ones that are
 * set. appendFields renders every field through Redaction, and toString wraps it with the primary
 * theme variant. The class is not final, and writeFields is public and overridable.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.model3.Identifier;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

/** ApiPaymentOrder: 1124 */
public class ApiPaymentOrder implements Message2 {

    /*
        Types detected:
        1: paymentOrderId* = Identifier (group)
        2: referenceId* = Identifier (group)
        3: paymentOrderStatus* = PaymentOrderStatus (enum)
        4: authorProfileId* = Identifier (group)
        5: payerProfileId* = Identifier (group)
        6: methodType* = PaymentMethodType (enum)
        7: requestedAt* = int64 (long)
        8: completedAt = int64 (long)
        9: paymentAccountId = Identifier (group)
        10: money = ApiMoney (group)
        11: authorizationMoney = ApiMoney (group)
        13: errors (repeated) = ApiPaymentError (group)
        14: appliedTransactionalFee = ApiMoney (group)
        15: transactionalFee = ApiFee (group)
        100: responseData = bytes (bytes)
    */

    public Identifier paymentOrderId;
    public Identifier referenceId;
    public PaymentOrderStatus paymentOrderStatus;
    public Identifier authorProfileId;
    public Identifier payerProfileId;
    public PaymentMethodType methodType;
    public Long requestedAt;
    /**
     * completedAt is a primitive long and has no unset state. Zero stands for absent, is never
     * written, and is not part of isInitialized.
     */
    public long completedAt;
    public Identifier paymentAccountId;
    public ApiMoney money;
    public ApiMoney authorizationMoney;
    /**
     * Stays null until the first field 13 arrives; entries keep the order in which they were read.
     */
    public ArrayList<ApiPaymentError> errors;
    public ApiMoney appliedTransactionalFee;
    public ApiFee transactionalFee;
    /**
     * Holds the field 100 payload as the array returned by readBytes; it is written only when
     * non-null.
     */
    public byte[] responseData;

    @Override
    public boolean isInitialized() {
        // Only the seven starred fields count. completedAt, the optional groups, errors and
        // responseData may all be absent.
        return this.paymentOrderId != null && this.referenceId != null && this.paymentOrderStatus != null && this.authorProfileId != null && this.payerProfileId != null && this.methodType != null && this.requestedAt != null;
    }

    @Override
    public int getId() {
        return 1124;
    }

    @Override
    public boolean parseField(MessageReader messageReader, BaseViewController controller, int fieldNumber) throws IOException {
        // Field 100 is handled ahead of the switch, which covers only field numbers 1 to 15.
        if (fieldNumber == 100) {
            this.responseData = messageReader.readBytes();
            return true;
        }
        switch (fieldNumber) {
            case 1:
                this.paymentOrderId = (Identifier) messageReader.readMessage(controller);
                return true;
            case 2:
                this.referenceId = (Identifier) messageReader.readMessage(controller);
                return true;
            case 3:
                // Wire codes map as follows: 1 to PAID, 2 to PROCESSING, 3 to REJECTED, and 10 to
                // 15 to OBSOLETE_NO_FUNDS through VALIDATING_3DS in the order listed, so 11 gives
                // AUTHORIZED. Any other code, such as 4, yields null, which also clears a status
                // read earlier and leaves isInitialized false.
                PaymentOrderStatus status;
                int j = messageReader.readInt();
                if (j != 1) {
                    if (j != 2) {
                        if (j != 3) {
                            switch (j) {
                                case 10:
                                    status = PaymentOrderStatus.OBSOLETE_NO_FUNDS;
                                    break;
                                case 11:
                                    status = PaymentOrderStatus.AUTHORIZED;
                                    break;
                                case 12:
                                    status = PaymentOrderStatus.AUTHORIZED_VOIDED;
                                    break;
                                case 13:
                                    status = PaymentOrderStatus.REFUNDED;
                                    break;
                                case 14:
                                    status = PaymentOrderStatus.PROCESSING_3DS;
                                    break;
                                case 15:
                                    status = PaymentOrderStatus.VALIDATING_3DS;
                                    break;
                                default:
                                    status = null;
                                    break;
                            }
                        } else {
                            status = PaymentOrderStatus.REJECTED;
                        }
                    } else {
                        status = PaymentOrderStatus.PROCESSING;
                    }
                } else {
                    status = PaymentOrderStatus.PAID;
                }
                this.paymentOrderStatus = status;
                return true;
            case 4:
                this.authorProfileId = (Identifier) messageReader.readMessage(controller);
                return true;
            case 5:
                this.payerProfileId = (Identifier) messageReader.readMessage(controller);
                return true;
            case 6:
                // Method codes are resolved through PaymentMethodType.fromCode instead of being
                // mapped inline like the status.
                this.methodType = PaymentMethodType.fromCode(messageReader.readInt());
                return true;
            case 7:
                // The value is boxed so that null can mark requestedAt as not yet read.
                this.requestedAt = Long.valueOf(messageReader.readLong());
                return true;
            case 8:
                // A later field 8 overwrites an earlier one, as with every non-repeated field
                // here.
                this.completedAt = messageReader.readLong();
                return true;
            case 9:
                this.paymentAccountId = (Identifier) messageReader.readMessage(controller);
                return true;
            case 10:
                this.money = (ApiMoney) messageReader.readMessage(controller);
                return true;
            case 11:
                this.authorizationMoney = (ApiMoney) messageReader.readMessage(controller);
                return true;
            // Any number not matched so far, such as 12, reaches this inner switch; only 13, 14
            // and 15 are consumed here, and the rest return false.
            default:
                switch (fieldNumber) {
                    case 13:
                        // The list is created lazily, so a message with no errors keeps it null.
                        // Each field 13 appends one ApiPaymentError, and duplicates are kept.
                        if (this.errors == null) {
                            this.errors = new ArrayList<>();
                        }
                        this.errors.add((ApiPaymentError) messageReader.readMessage(controller));
                        return true;
                    case 14:
                        this.appliedTransactionalFee = (ApiMoney) messageReader.readMessage(controller);
                        return true;
                    case 15:
                        this.transactionalFee = (ApiFee) messageReader.readMessage(controller);
                        return true;
                    default:
                        return false;
                }
        }
    }

    @Override
    public void writeTo(MessageWriter s, boolean shouldCopyRawMessages, Class superType) throws IOException {
        // The type check compares only against ApiPaymentOrder.class, so a subclass passing its
        // own class takes the throwing branch.
        if (superType == null || superType.equals(ApiPaymentOrder.class)) {
            s.writeInt(1, 1124);
            writeFields(s, shouldCopyRawMessages, superType);
            return;
        }
        // The message uses getClass, so a subclass instance reports its own runtime name.
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(getClass()), " does not extends ", String.valueOf(superType)));
    }

    public void writeFields(MessageWriter s, boolean shouldCopyRawMessages, Class superType) throws IOException {
        // Fields are skipped when a type other than this one is given.
        if (superType == null || superType.equals(ApiPaymentOrder.class)) {
            // Required fields are checked and written one at a time in field order, and the first
            // missing one throws RequiredFieldException. Earlier fields have already gone to the
            // writer by then. For example, with methodType null, fields 1 to 5 are written and the
            // exception names methodType.
            Identifier identifier = this.paymentOrderId;
            if (identifier != null) {
                // When shouldCopyRawMessages is true, the nested class is passed along with the
                // flag; otherwise null is passed.
                s.writeGroup(1, shouldCopyRawMessages, shouldCopyRawMessages ? Identifier.class : null, identifier);
                Identifier referenceIdValue = this.referenceId;
                if (referenceIdValue != null) {
                    s.writeGroup(2, shouldCopyRawMessages, shouldCopyRawMessages ? Identifier.class : null, referenceIdValue);
                    PaymentOrderStatus paymentOrderStatus = this.paymentOrderStatus;
                    if (paymentOrderStatus != null) {
                        s.writeEnum(3, paymentOrderStatus.code);
                        Identifier authorProfileIdValue = this.authorProfileId;
                        if (authorProfileIdValue != null) {
                            s.writeGroup(4, shouldCopyRawMessages, shouldCopyRawMessages ? Identifier.class : null, authorProfileIdValue);
                            Identifier payerProfileIdValue = this.payerProfileId;
                            if (payerProfileIdValue != null) {
                                s.writeGroup(5, shouldCopyRawMessages, shouldCopyRawMessages ? Identifier.class : null, payerProfileIdValue);
                                PaymentMethodType paymentMethodType = this.methodType;
                                if (paymentMethodType != null) {
                                    s.writeEnum(6, paymentMethodType.code);
                                    Long requestedAtValue = this.requestedAt;
                                    if (requestedAtValue != null) {
                                        s.writeInt64(7, requestedAtValue.longValue());
                                        // Zero is treated as unset and skipped, so a read of the
                                        // result leaves completedAt at the same default of 0.
                                        if (this.completedAt != 0) {
                                            s.writeInt64(8, this.completedAt);
                                        }
                                        // Optional groups 9 to 15 are written only when set, in
                                        // ascending field order.
                                        if (this.paymentAccountId != null) {
                                            s.writeGroup(9, shouldCopyRawMessages, shouldCopyRawMessages ? Identifier.class : null, this.paymentAccountId);
                                        }
                                        if (this.money != null) {
                                            s.writeGroup(10, shouldCopyRawMessages, shouldCopyRawMessages ? ApiMoney.class : null, this.money);
                                        }
                                        if (this.authorizationMoney != null) {
                                            s.writeGroup(11, shouldCopyRawMessages, shouldCopyRawMessages ? ApiMoney.class : null, this.authorizationMoney);
                                        }
                                        // Each error is written as its own field 13 group, in list
                                        // order; an empty or null list writes nothing.
                                        ArrayList<ApiPaymentError> arrayList = this.errors;
                                        if (arrayList != null) {
                                            Iterator<ApiPaymentError> it = arrayList.iterator();
                                            while (it.hasNext()) {
                                                s.writeGroup(13, shouldCopyRawMessages, shouldCopyRawMessages ? ApiPaymentError.class : null, it.next());
                                            }
                                        }
                                        if (this.appliedTransactionalFee != null) {
                                            s.writeGroup(14, shouldCopyRawMessages, !shouldCopyRawMessages ? null : ApiMoney.class, this.appliedTransactionalFee);
                                        }
                                        if (this.transactionalFee != null) {
                                            s.writeGroup(15, shouldCopyRawMessages, shouldCopyRawMessages ? ApiFee.class : null, this.transactionalFee);
                                        }
                                        // The byte payload is written last, after all groups.
                                        byte[] data = this.responseData;
                                        if (data != null) {
                                            s.writeBytes(100, data);
                                            return;
                                        } else {
                                            return;
                                        }
                                    }
                                    throw new RequiredFieldException("ApiPaymentOrder", "requestedAt");
                                }
                                throw new RequiredFieldException("ApiPaymentOrder", "methodType");
                            }
                            throw new RequiredFieldException("ApiPaymentOrder", "payerProfileId");
                        }
                        throw new RequiredFieldException("ApiPaymentOrder", "authorProfileId");
                    }
                    throw new RequiredFieldException("ApiPaymentOrder", "paymentOrderStatus");
                }
                throw new RequiredFieldException("ApiPaymentOrder", "referenceId");
            }
            // These throws pair with the checks above from the inside out. The innermost throw
            // belongs to requestedAt and this outermost one to paymentOrderId.
            throw new RequiredFieldException("ApiPaymentOrder", "paymentOrderId");
        }
    }

    @Override
    public void appendFields(TextBuilder outTextBuilder, ThemeVariant variant) {
        outTextBuilder.append("ApiPaymentOrder{");
        // A default variant reduces the output to ApiPaymentOrder{..} and skips every field.
        if (variant.hasDefault()) {
            outTextBuilder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, outTextBuilder, variant);
        // Identifier fields go through digestMessage, while the ApiMoney and ApiFee fields go
        // through redactMessage.
        appender.d(1, "paymentOrderId*", Redaction.digestMessage(this.paymentOrderId, 1));
        appender.d(2, "referenceId*", Redaction.digestMessage(this.referenceId, 1));
        appender.f("paymentOrderStatus*", 3, Redaction.redactValue(1, this.paymentOrderStatus));
        appender.d(4, "authorProfileId*", Redaction.digestMessage(this.authorProfileId, 1));
        appender.d(5, "payerProfileId*", Redaction.digestMessage(this.payerProfileId, 1));
        appender.f("methodType*", 6, Redaction.redactValue(1, this.methodType));
        appender.f("requestedAt*", 7, Redaction.redactValue(1, this.requestedAt));
        // completedAt is boxed here, so an order without it shows 0 rather than null.
        appender.f("completedAt", 8, Redaction.redactValue(1, Long.valueOf(this.completedAt)));
        appender.d(9, "paymentAccountId", Redaction.digestMessage(this.paymentAccountId, 1));
        appender.d(10, "money", Redaction.redactMessage(this.money));
        appender.d(11, "authorizationMoney", Redaction.redactMessage(this.authorizationMoney));
        // The error list, which may be null, is passed to redactMessages as a whole.
        appender.e("errors", Redaction.redactMessages(this.errors), 13);
        appender.d(14, "appliedTransactionalFee", Redaction.redactMessage(this.appliedTransactionalFee));
        appender.d(15, "transactionalFee", Redaction.redactMessage(this.transactionalFee));
        appender.f("responseData", 100, Redaction.redactValue(1, this.responseData));
        outTextBuilder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder outTextBuilder = new TextBuilder();
        // The toString output depends on STYLE_PRIMARY: if that variant reports a default, only
        // ApiPaymentOrder{..} appears.
        appendFields(outTextBuilder, ThemeVariant.STYLE_PRIMARY);
        return outTextBuilder.toString();
    }
}
