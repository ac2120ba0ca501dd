/*
 * Message 1114 carrying a repeated list of Identifier messages at tag 2. mergeFieldFrom builds the
 * list one element per tag-2 field, and writeTo emits the id at tag 1 followed by each element
 * under tag 2. No field is required, so isInitialized always returns true, and a null list writes
 * only the id.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import message.Message2;
import message.MessageReader;
import app.model3.Identifier;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class ApiAddPaymentAccountInfoRequest implements Message2 {
    /**
     * Stays null until the first tag-2 element is merged; a null list and an empty list both write
     * no elements.
     */
    public List<Identifier> paymentGatewayIds;

    public ApiAddPaymentAccountInfoRequest() {
    }

    @Override // java.lang.Object
    public String toString() {
        TextBuilder formatter = new TextBuilder();
        appendFieldsTo(formatter, ThemeVariant.STYLE_PRIMARY);
        return formatter.toString();
    }

    @Override
    public void appendFieldsTo(TextBuilder formatter, ThemeVariant chain) {
        formatter.append("ApiAddPaymentAccountInfoRequest{");
        // When chain.hasDefault() is true, no field is printed and the output is just
        // 'ApiAddPaymentAccountInfoRequest{..}'.
        if (chain.hasDefault()) {
            formatter.append("..}");
            return;
        }
        new k4_2(3, formatter, chain).e("paymentGatewayIds", Redaction.redactMessages(this.paymentGatewayIds), 2);
        formatter.append("}");
    }

    @Override
    public int getId() {
        return 1114;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean mergeFieldFrom(MessageReader in, BaseViewController provider, int tag) throws IOException {
        // Any tag other than 2 returns false without reading anything from in.
        if (tag != 2) {
            return false;
        }
        if (this.paymentGatewayIds == null) {
            this.paymentGatewayIds = new ArrayList();
        }
        // Each tag-2 field appends one more Identifier, so three such fields give a list of three
        // in arrival order.
        this.paymentGatewayIds.add((Identifier) in.readMessage(provider));
        return true;
    }

    @Override
    public void writeTo(MessageWriter out, boolean tryNestedObject, Class cls) throws IOException {
        // Only a null cls or this exact class is accepted; any other class falls through to the
        // 'does not extends' RuntimeException at the end.
        if (cls == null || cls.equals(ApiAddPaymentAccountInfoRequest.class)) {
            out.writeEnum(1, 1114);
            Class target = (cls == null || !cls.equals(ApiAddPaymentAccountInfoRequest.class)) ? cls : null;
            if (target != null) {
                return;
            }
            List<Identifier> list = this.paymentGatewayIds;
            if (list != null) {
                for (Identifier item : list) {
                    // tryNestedObject decides whether Identifier.class is passed along with each
                    // element.
                    out.writeGroup(2, tryNestedObject, tryNestedObject ? Identifier.class : null, item);
                }
                return;
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiAddPaymentAccountInfoRequest.class), " does not extends ", String.valueOf(cls)));
    }
}
