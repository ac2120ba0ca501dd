/*
 * Update message carrying a list of payment accounts under message id 1110. writeTo emits the id
 * and then one group at tag 2 for each account, and parseField appends one account for each tag 2
 * it receives. Nothing is required, so isInitialized always returns true, and an update with no
 * accounts is valid.
 */
package app.api;

import app.ui.base.BaseViewController;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class PaymentAccountsUpdate implements Message2 {
    /**
     * Created by parseField on the first account. A null list and an empty list both write no
     * accounts, and an empty list therefore reads back as null.
     */
    public ArrayList<ApiPaymentAccount> paymentAccounts;

    @Override
    public final void writeTo(MessageWriter out, boolean persistent, Class asClass) throws IOException {
        if (asClass == null || asClass.equals(PaymentAccountsUpdate.class)) {
            asClass = null;
        }
        else {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(PaymentAccountsUpdate.class), " does not extends ", String.valueOf(asClass)));
        }
        out.writeEnum(1, 1110);
        if (asClass == null) {
            ArrayList<ApiPaymentAccount> paymentAccounts = this.paymentAccounts;
            if (paymentAccounts != null) {
                for (ApiPaymentAccount account : paymentAccounts) {
                    // Each account passes null as the element class, whatever the value of
                    // persistent.
                    out.writeGroup(2, persistent, null, account);
                }
            }
        }
    }

    @Override
    public final boolean parseField(MessageReader in, BaseViewController withViewController, int type) throws IOException {
        // Only tag 2 is known; every other tag returns false without reading anything.
        if (type != 2) {
            return false;
        }
        if (this.paymentAccounts == null) {
            this.paymentAccounts = new ArrayList<ApiPaymentAccount>();
        }
        this.paymentAccounts.add((ApiPaymentAccount) in.readMessage(withViewController));
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final int getId() {
        return 1110;
    }

    @Override
    public final void appendFields(TextBuilder sb, ThemeVariant namespace) {
        // The text label is ApiUpdatePaymentAccountsMessage rather than the class name, so printed
        // output shows that name.
        sb.append("ApiUpdatePaymentAccountsMessage{");
        if (!namespace.hasDefault()) {
            new k4_2(3, sb, namespace).e("paymentAccounts", Redaction.redactMessages(paymentAccounts), 2);
            sb.append("}");
            return;
        }
        sb.append("..}");
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
