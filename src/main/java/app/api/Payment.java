/*
 * Holds a payment record: identifiers, method, status, amounts, timestamps, fees, a list of card
 * errors and two byte blobs, read field by field through mergeFrom and written back through
 * writeTo. Seven fields are required, as isInitialized checks and the asterisks in appendTo mark,
 * and writeTo throws on the first of them that is missing. The boxed requestedAt and the reference
 * fields use null for absent, while the primitive timestamps completedAt and authorizedAt use zero
 * and are skipped on write when zero. appendTo and toString produce a text form in which every
 * field value first passes through a Redaction call.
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
import java.util.Iterator;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class Payment implements Message2 {
    public Identifier paymentId;
    public Identifier referenceId;
    public PaymentMethod4 method;
    public Money money;
    public Identifier authorProfileId;
    public Identifier cardId;
    public PaymentStatus paymentStatus;
    /**
     * Boxed so that null can mean not received; this field is required, unlike completedAt below.
     */
    public Long requestedAt;
    /**
     * Zero stands for unset and writeTo omits it when zero, so a real value of zero cannot be told
     * apart from an absent field.
     */
    public long completedAt;
    public Identifier payerProfileId;
    /**
     * Raw list created on the first field 15; it stays null when no error arrives, and mergeFrom
     * adds only CreditCardError elements.
     */
    public ArrayList errors;
    public Money authorizationMoney;
    public long authorizedAt;
    public String payment3dsUrl;
    public Money appliedTransactionalFee;
    public Fee transactionalFee;
    public Identifier corporateAccountId;
    /**
     * requestData and responseData hold the arrays readBytes returns for fields 59 and 60, and
     * writeTo writes them back only when they are non-null.
     */
    public byte[] requestData;
    public byte[] responseData;

    /**
     * writeTo sends this same id as its first value, so keep both in step.
     */
    @Override
    public final int getId() {
        return 161;
    }

    /**
     * True only when all seven required fields are non-null; optional fields and zero timestamps
     * do not affect it. An unknown status code read in mergeFrom leaves paymentStatus null, which
     * makes this return false.
     */
    @Override
    public final boolean isInitialized() {
        if (this.paymentId != null && this.referenceId != null && this.method != null && this.authorProfileId != null && this.paymentStatus != null && this.requestedAt != null && this.payerProfileId != null) {
            return true;
        }
        return false;
    }

    /**
     * Each call handles one field number and returns true when it consumed it; unknown numbers,
     * including 3, 4, 7, 14 and 16, return false. Repeated single fields overwrite, while field 15
     * appends.
     */
    @Override
    public final boolean mergeFrom(MessageReader in, BaseViewController registry, int fieldNumber) throws IOException {
        boolean handled = true;
        switch (fieldNumber) {
            case 1:
                this.paymentId = (Identifier) in.readMessage(registry);
                break;
            case 2:
                this.referenceId = (Identifier) in.readMessage(registry);
                break;
            case 5:
                this.method = PaymentMethod4.fromCode(in.readInt32());
                break;
            case 6:
                this.money = (Money) in.readMessage(registry);
                break;
            case 8:
                this.authorProfileId = (Identifier) in.readMessage(registry);
                break;
            case 9:
                this.cardId = (Identifier) in.readMessage(registry);
                break;
            case 10:
                // Status codes are mapped here explicitly, unlike the method field's fromCode
                // lookup: codes 1 to 3 in the outer switch and 10 to 15 in the inner one.
                int statusCode = in.readInt32();
                PaymentStatus paymentStatus;
                switch (statusCode) {
                    case 1:
                        paymentStatus = PaymentStatus.PAID;
                        break;
                    case 2:
                        paymentStatus = PaymentStatus.PROCESSING;
                        break;
                    case 3:
                        paymentStatus = PaymentStatus.REJECTED;
                        break;
                    default:
                        // Reached only for codes other than 1, 2 and 3; for example, 12 falls
                        // through the outer default and maps to AUTHORIZED_VOIDED.
                        switch (statusCode) {
                            case 10:
                                paymentStatus = PaymentStatus.OBSOLETE_NO_FUNDS;
                                break;
                            case 11:
                                paymentStatus = PaymentStatus.AUTHORIZED;
                                break;
                            case 12:
                                paymentStatus = PaymentStatus.AUTHORIZED_VOIDED;
                                break;
                            case 13:
                                paymentStatus = PaymentStatus.REFUNDED;
                                break;
                            case 14:
                                paymentStatus = PaymentStatus.PROCESSING_3DS;
                                break;
                            case 15:
                                paymentStatus = PaymentStatus.VALIDATING_3DS;
                                break;
                            // Zero, codes 4 to 9, negatives and anything above 15 give null, which
                            // replaces any status set by an earlier field 10.
                            default:
                                paymentStatus = null;
                                break;
                        }
                }
                this.paymentStatus = paymentStatus;
                break;
            case 11:
                // Stored boxed so the required check sees the field as set even when the value
                // read is 0.
                this.requestedAt = Long.valueOf(in.readInt64());
                break;
            case 12:
                this.completedAt = in.readInt64();
                break;
            case 13:
                this.payerProfileId = (Identifier) in.readMessage(registry);
                break;
            case 15:
                // Creates the list on first use so that repeated field 15 entries accumulate in
                // arrival order.
                if (this.errors == null) {
                    this.errors = new ArrayList();
                }
                // The cast requires the registry to yield a CreditCardError for this field; any
                // other type throws ClassCastException here.
                this.errors.add((CreditCardError) in.readMessage(registry));
                break;
            case 17:
                this.authorizationMoney = (Money) in.readMessage(registry);
                break;
            case 18:
                this.authorizedAt = in.readInt64();
                break;
            case 19:
                this.payment3dsUrl = in.readString();
                break;
            case 20:
                this.appliedTransactionalFee = (Money) in.readMessage(registry);
                break;
            case 21:
                this.transactionalFee = (Fee) in.readMessage(registry);
                break;
            case 22:
                this.corporateAccountId = (Identifier) in.readMessage(registry);
                break;
            case 59:
                this.requestData = in.readBytes();
                break;
            case 60:
                this.responseData = in.readBytes();
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Writes id 161 under field 1, then each field in ascending number order, checking the
     * required ones in the order paymentId, referenceId, method, authorProfileId, paymentStatus,
     * requestedAt, payerProfileId. A missing one throws RequiredFieldException naming it, after
     * everything before it has already reached out. For example, a payment lacking only
     * paymentStatus has the id, paymentId, referenceId, method, money, authorProfileId and cardId
     * written before the throw.
     */
    @Override
    public final void writeTo(MessageWriter out, boolean writeClassName, Class clazz) throws IOException {
        // Any class other than Payment is rejected with a RuntimeException naming both classes.
        if (clazz != null && !clazz.equals(Payment.class)) {
            throw new RuntimeException(UtilsKt.concat(String.valueOf(Payment.class), " does not extends ", String.valueOf(clazz)));
        }
        if (clazz == null || clazz.equals(Payment.class)) {
            // Passing Payment.class is treated exactly like passing null, so the fields below are
            // written.
            if (clazz != null && clazz.equals(Payment.class)) {
                clazz = null;
            }
            out.writeEnum(1, 161);
            if (clazz == null) {
                if (this.paymentId != null) {
                    Class paymentIdClass = Identifier.class;
                    // With writeClassName false the nested message gets a null class, and the same
                    // pattern repeats for every nested field below.
                    if (!writeClassName) {
                        paymentIdClass = null;
                    }
                    out.writeGroup(1, writeClassName, paymentIdClass, this.paymentId);
                    if (this.referenceId != null) {
                        Class referenceIdClass = Identifier.class;
                        if (!writeClassName) {
                            referenceIdClass = null;
                        }
                        out.writeGroup(2, writeClassName, referenceIdClass, this.referenceId);
                        if (this.method != null) {
                            out.writeInt32(5, this.method.code);
                            // money is optional and sits between two required checks, so it is
                            // written before authorProfileId is tested.
                            if (this.money != null) {
                                Class moneyClass = Money.class;
                                if (!writeClassName) {
                                    moneyClass = null;
                                }
                                out.writeGroup(6, writeClassName, moneyClass, this.money);
                            }
                            if (this.authorProfileId != null) {
                                Class authorProfileIdClass = Identifier.class;
                                if (!writeClassName) {
                                    authorProfileIdClass = null;
                                }
                                out.writeGroup(8, writeClassName, authorProfileIdClass, this.authorProfileId);
                                if (this.cardId != null) {
                                    Class cardIdClass = Identifier.class;
                                    if (!writeClassName) {
                                        cardIdClass = null;
                                    }
                                    out.writeGroup(9, writeClassName, cardIdClass, this.cardId);
                                }
                                if (this.paymentStatus != null) {
                                    out.writeInt32(10, this.paymentStatus.code);
                                    if (this.requestedAt != null) {
                                        out.writeInt64(11, this.requestedAt.longValue());
                                        // Zero means unset, so completedAt is skipped instead of
                                        // being written as 0.
                                        if (this.completedAt != 0) {
                                            out.writeInt64(12, this.completedAt);
                                        }
                                        if (this.payerProfileId != null) {
                                            Class payerProfileIdClass = Identifier.class;
                                            if (!writeClassName) {
                                                payerProfileIdClass = null;
                                            }
                                            out.writeGroup(13, writeClassName, payerProfileIdClass, this.payerProfileId);
                                            // A null or empty list writes nothing; otherwise each
                                            // element goes out as its own field 15 entry, in list
                                            // order.
                                            if (this.errors != null) {
                                                Iterator it = this.errors.iterator();
                                                while (it.hasNext()) {
                                                    Class errorClass = CreditCardError.class;
                                                    if (!writeClassName) {
                                                        errorClass = null;
                                                    }
                                                    out.writeGroup(15, writeClassName, errorClass, (Message2) it.next());
                                                }
                                            }
                                            if (this.authorizationMoney != null) {
                                                Class authorizationMoneyClass = Money.class;
                                                if (!writeClassName) {
                                                    authorizationMoneyClass = null;
                                                }
                                                out.writeGroup(17, writeClassName, authorizationMoneyClass, this.authorizationMoney);
                                            }
                                            // Same zero-as-unset rule as completedAt.
                                            if (this.authorizedAt != 0) {
                                                out.writeInt64(18, this.authorizedAt);
                                            }
                                            if (this.payment3dsUrl != null) {
                                                out.writeString(19, this.payment3dsUrl);
                                            }
                                            if (this.appliedTransactionalFee != null) {
                                                Class appliedFeeClass = Money.class;
                                                if (!writeClassName) {
                                                    appliedFeeClass = null;
                                                }
                                                out.writeGroup(20, writeClassName, appliedFeeClass, this.appliedTransactionalFee);
                                            }
                                            if (this.transactionalFee != null) {
                                                Class transactionalFeeClass = Fee.class;
                                                if (!writeClassName) {
                                                    transactionalFeeClass = null;
                                                }
                                                out.writeGroup(21, writeClassName, transactionalFeeClass, this.transactionalFee);
                                            }
                                            if (this.corporateAccountId != null) {
                                                Class corporateAccountIdClass = Identifier.class;
                                                if (!writeClassName) {
                                                    corporateAccountIdClass = null;
                                                }
                                                out.writeGroup(22, writeClassName, corporateAccountIdClass, this.corporateAccountId);
                                            }
                                            if (this.requestData != null) {
                                                out.writeBytes(59, this.requestData);
                                            }
                                            if (this.responseData != null) {
                                                out.writeBytes(60, this.responseData);
                                                return;
                                            }
                                            return;
                                        }
                                        // Reached when the first six required fields are present
                                        // but payerProfileId is null.
                                        throw new RequiredFieldException("Payment", "payerProfileId");
                                    }
                                    throw new RequiredFieldException("Payment", "requestedAt");
                                }
                                throw new RequiredFieldException("Payment", "paymentStatus");
                            }
                            throw new RequiredFieldException("Payment", "authorProfileId");
                        }
                        throw new RequiredFieldException("Payment", "method");
                    }
                    throw new RequiredFieldException("Payment", "referenceId");
                }
                // First required check; only the id 161 has been written when this throws.
                throw new RequiredFieldException("Payment", "paymentId");
            }
        }
    }

    /**
     * Renders Payment{...} into sb, or Payment{..} when output.hasDefault() is true; the labels
     * with an asterisk are the seven fields isInitialized requires. Each value passes through a
     * Redaction helper chosen by kind: digestMessage for identifiers, redactMessage for amounts
     * and fees, redactValue for enums, numbers and byte arrays, redactText for the URL and
     * redactMessages for the error list.
     */
    @Override
    public final void appendTo(TextBuilder sb, ThemeVariant output) {
        sb.append("Payment{");
        if (output.hasDefault()) {
            sb.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, sb, output);
        appender.d(1, "paymentId*", Redaction.digestMessage(this.paymentId, 1));
        appender.d(2, "referenceId*", Redaction.digestMessage(this.referenceId, 1));
        appender.f("method*", 5, Redaction.redactValue(1, this.method));
        appender.d(6, "money", Redaction.redactMessage(this.money));
        appender.d(8, "authorProfileId*", Redaction.digestMessage(this.authorProfileId, 1));
        appender.d(9, "cardId", Redaction.digestMessage(this.cardId, 1));
        appender.f("paymentStatus*", 10, Redaction.redactValue(1, this.paymentStatus));
        appender.f("requestedAt*", 11, Redaction.redactValue(1, this.requestedAt));
        // completedAt and authorizedAt are boxed here, so a zero timestamp is still handed to the
        // appender.
        appender.f("completedAt", 12, Redaction.redactValue(1, Long.valueOf(this.completedAt)));
        appender.d(13, "payerProfileId*", Redaction.digestMessage(this.payerProfileId, 1));
        appender.e("errors", Redaction.redactMessages(this.errors), 15);
        appender.d(17, "authorizationMoney", Redaction.redactMessage(this.authorizationMoney));
        appender.f("authorizedAt", 18, Redaction.redactValue(1, Long.valueOf(this.authorizedAt)));
        appender.h(19, "payment3dsUrl", Redaction.redactText(1, this.payment3dsUrl));
        appender.d(20, "appliedTransactionalFee", Redaction.redactMessage(this.appliedTransactionalFee));
        appender.d(21, "transactionalFee", Redaction.redactMessage(this.transactionalFee));
        appender.d(22, "corporateAccountId", Redaction.digestMessage(this.corporateAccountId, 1));
        appender.f("requestData", 59, Redaction.redactValue(1, this.requestData));
        appender.f("responseData", 60, Redaction.redactValue(1, this.responseData));
        sb.append("}");
    }

    /**
     * Uses ThemeVariant.STYLE_PRIMARY, so whether any fields appear depends on what hasDefault
     * reports for that variant.
     */
    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendTo(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
