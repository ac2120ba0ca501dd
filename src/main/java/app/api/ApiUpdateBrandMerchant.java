/*
 * Message with id 1185 describing a merchant. It has two required fields, merchantId (field 2) and
 * merchantName (field 3). Its optional fields are a repeated payment-method list (field 5),
 * repeated currency gateway entries (field 6) and walletSettings (field 7). parseField reads one
 * field per call, and the two lists are created on their first element. writeTo writes the id,
 * checks the two required fields in order, then writes the optional ones. Each payment method goes
 * out as its integer value. appendFields prints every field through Redaction, and toString wraps
 * it.
 */
package app.api;

import app.model3.Identifier;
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

@SuppressWarnings("ALL")
public final class ApiUpdateBrandMerchant implements Message2 {
    public ArrayList<PaymentMethod> availableTopUpMethods;
    public ArrayList<ApiCurrencyPaymentGatewaysEntry> currencyPaymentGatewaysEntries;
    public Identifier merchantId;
    public String merchantName;
    public ApiWalletSettings walletSettings;

    @Override
    public final int getId() {
        return 1185;
    }

    @Override
    public final boolean isInitialized() {
        return this.merchantId != null && this.merchantName != null;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController recyclable, int i) throws IOException {
        // Field numbers 2, 3, 5, 6 and 7 are handled in this nested chain; any other number
        // returns false without reading.
        if (i != 2) {
            if (i != 3) {
                if (i != 5) {
                    if (i != 6) {
                        if (i != 7) {
                            return false;
                        }
                        this.walletSettings = (ApiWalletSettings) messageReader.readMessage(recyclable);
                    } else {
                        // Each field-6 occurrence adds one entry, and the list is created only
                        // when the first one arrives.
                        if (this.currencyPaymentGatewaysEntries == null) {
                            this.currencyPaymentGatewaysEntries = new ArrayList<>();
                        }
                        this.currencyPaymentGatewaysEntries.add((ApiCurrencyPaymentGatewaysEntry) messageReader.readMessage(recyclable));
                    }
                } else {
                    // The list is created on the first field-5 value, so it stays null when the
                    // message has none.
                    if (this.availableTopUpMethods == null) {
                        this.availableTopUpMethods = new ArrayList<>();
                    }
                    // unknown codes are stored as null
                    PaymentMethod paymentMethod;
                    // Codes 0 to 13 map to payment methods. Keep this table in step with
                    // PaymentMethod.value, because writeTo sends next.value back out.
                    switch (messageReader.readInt()) {
                        // For example, a read value of 4 adds BY_GOPAY, while 14 or -1 fall to the
                        // default case.
                        case 0:
                            paymentMethod = PaymentMethod.BY_COUPON;
                            break;
                        case 1:
                            paymentMethod = PaymentMethod.BY_CARD;
                            break;
                        case 2:
                            paymentMethod = PaymentMethod.BY_NATIVE_APPLE_PAY;
                            break;
                        case 3:
                            paymentMethod = PaymentMethod.BY_PIX;
                            break;
                        case 4:
                            paymentMethod = PaymentMethod.BY_GOPAY;
                            break;
                        case 5:
                            paymentMethod = PaymentMethod.BY_MTN;
                            break;
                        case 6:
                            paymentMethod = PaymentMethod.BY_STRIPE_APPLE_PAY;
                            break;
                        case 7:
                            paymentMethod = PaymentMethod.BY_MPESA;
                            break;
                        case 8:
                            paymentMethod = PaymentMethod.BY_ZAIN_CASH;
                            break;
                        case 9:
                            paymentMethod = PaymentMethod.BY_FAWRY;
                            break;
                        case 10:
                            paymentMethod = PaymentMethod.BY_DANA_E_WALLET;
                            break;
                        case 11:
                            paymentMethod = PaymentMethod.BY_RAHAL;
                            break;
                        case 12:
                            paymentMethod = PaymentMethod.BY_ORANGE_MONEY;
                            break;
                        case 13:
                            paymentMethod = PaymentMethod.BY_IDEAL;
                            break;
                        default:
                            paymentMethod = null;
                            break;
                    }
                    // The entry is added even when it is null, so the list has exactly one entry
                    // per field-5 value read.
                    this.availableTopUpMethods.add(paymentMethod);
                }
            } else {
                this.merchantName = messageReader.readString();
            }
        } else {
            this.merchantId = (Identifier) messageReader.readMessage(recyclable);
        }
        // Each handled branch above falls through to this single return.
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        Class cls2 = (cls == null || cls.equals(ApiUpdateBrandMerchant.class)) ? null : cls;
        if (cls2 != null) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiUpdateBrandMerchant.class), " does not extends ", String.valueOf(cls)));
        }
        viewDelegate.writeEnum(1, 1185);
        if (cls2 == null) {
            // merchantId is checked before merchantName, so when both are missing the exception
            // names merchantId and nothing past the id has been written.
            Identifier identifier = this.merchantId;
            if (identifier == null) {
                throw new RequiredFieldException("ApiUpdateBrandMerchant", "merchantId");
            }
            viewDelegate.writeGroup(2, z, z ? Identifier.class : null, identifier);
            String str = this.merchantName;
            if (str == null) {
                throw new RequiredFieldException("ApiUpdateBrandMerchant", "merchantName");
            }
            viewDelegate.writeString(3, str);
            ArrayList<PaymentMethod> arrayList = this.availableTopUpMethods;
            if (arrayList != null) {
                Iterator<PaymentMethod> it = arrayList.iterator();
                while (it.hasNext()) {
                    PaymentMethod next = it.next();
                    // Null entries are skipped. For example, read codes 1, 99, 3 become BY_CARD,
                    // null, BY_PIX, and they are written back as just 1 and 3.
                    if (next != null) {
                        viewDelegate.writeInt32(5, next.value);
                    }
                }
            }
            ArrayList<ApiCurrencyPaymentGatewaysEntry> arrayList2 = this.currencyPaymentGatewaysEntries;
            if (arrayList2 != null) {
                Iterator<ApiCurrencyPaymentGatewaysEntry> it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    ApiCurrencyPaymentGatewaysEntry next2 = it2.next();
                    // Every gateway entry is written as its own field-6 group, in list order.
                    viewDelegate.writeGroup(6, z, z ? ApiCurrencyPaymentGatewaysEntry.class : null, next2);
                }
            }
            ApiWalletSettings walletSettings2 = this.walletSettings;
            // walletSettings is optional and is left out entirely when null.
            if (walletSettings2 != null) {
                viewDelegate.writeGroup(7, z, z ? ApiWalletSettings.class : null, walletSettings2);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ApiUpdateBrandMerchant{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        fieldAppender.d(2, "merchantId*", Redaction.digestMessage(this.merchantId, 1));
        // merchantName goes through Redaction.redactText with argument 1 before it is printed.
        fieldAppender.h(3, "merchantName*", Redaction.redactText(1, this.merchantName));
        // The enum list is printed through Redaction.redactList, while the message list below goes
        // through Redaction.redactMessages.
        fieldAppender.g("availableTopUpMethods", Redaction.redactList(this.availableTopUpMethods), 5);
        fieldAppender.e("currencyPaymentGatewaysEntries", Redaction.redactMessages(this.currencyPaymentGatewaysEntries), 6);
        fieldAppender.d(7, "walletSettings", Redaction.redactMessage(this.walletSettings));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
