/*
 * Carries a coupon top-up for a wallet as message 992: a wallet identifier read as a nested
 * message, and a code string. Both are required. isComplete needs both, writeTo throws
 * RequiredFieldException for whichever is missing first, and appendFields stars both labels.
 * writeTo checks the reference type, writes the id, then field 2 and field 3 in that order.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import com.google.android.gms.internal.measurement.k4_2;
import text.TextBuilder;
import java.io.IOException;

public final class WalletCouponTopUpRequest implements Message2 {

    public Identifier walletId;
    public String code;

    @Override
    public int getId() {
        return 992;
    }

    @Override
    public boolean isComplete() {
        // Both the wallet and the code must be set. A request with an empty but non-null code
        // still counts as complete, because only null is checked.
        return null != walletId && null != code;
    }

    @Override
    public boolean readField(MessageReader reader, BaseViewController baseViewController, int fieldId) throws IOException {
        // Ids 2 and 3 are the only ones handled. Every other id returns false and leaves both
        // fields unchanged.
        switch (fieldId) {
            case 2: {
                walletId = (Identifier) reader.readMessage(baseViewController);
                break;
            }
            case 3: {
                code = reader.readString();
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter instanceWriter, boolean writeInnerObject, Class referenceType) throws IOException {
        // Only null or this exact class is accepted as referenceType. Anything else throws before
        // output begins.
        if (null != referenceType && !referenceType.equals(WalletCouponTopUpRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(WalletCouponTopUpRequest.class), " does not extends ", String.valueOf(referenceType)));
        }
        instanceWriter.writeInt(1, 992);
        // After the check above, this always leaves referenceType null, so both fields are
        // written.
        if (null != referenceType && referenceType.equals(WalletCouponTopUpRequest.class)) {
            referenceType = null;
        }
        if (null == referenceType) {
            if (null == walletId) {
                throw new RequiredFieldException("WalletCouponTopUpRequest", "walletId");
            }
            instanceWriter.writeMessage(2, writeInnerObject, writeInnerObject ? Identifier.class : null, walletId);
            // code is checked only after walletId has been written. A missing code therefore
            // throws with the id and field 2 already sent to the writer.
            if (null == code) {
                throw new RequiredFieldException("WalletCouponTopUpRequest", "code");
            }
            instanceWriter.writeString(3, code);
        }
    }

    @Override
    public void appendFields(TextBuilder output, ThemeVariant options) {
        output.append("WalletCouponTopUpRequest{");
        // hasDefault limits the output to "WalletCouponTopUpRequest{..}".
        if (options.hasDefault()) {
            output.append("..}");
            return;
        }
        k4_2 messageBuilder = new k4_2(3, output, options);
        messageBuilder.d(2, "walletId*", Redaction.formatId(walletId, 1));
        messageBuilder.h(3, "code*", Redaction.formatString(1, code));
        output.append("}");
    }

    @Override
    public String toString() {
        TextBuilder output = new TextBuilder();
        appendFields(output, ThemeVariant.STYLE_PRIMARY);
        return output.toString();
    }
}
