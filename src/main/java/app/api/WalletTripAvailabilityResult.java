/*
 * Holds a required tariff identifier, an optional wallet identifier and an optional Money value,
 * all as nested messages under message id 1012. parseField reads fields 2 to 4 through the reader
 * and casts them. writeTo writes them as groups after the id in field 1. appendFields renders the
 * identifiers through digestMessage and the money through redactMessage for toString.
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
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class WalletTripAvailabilityResult implements Message2 {
    public Identifier tariffId;
    public Identifier walletId;
    public Money insufficientMoney;

    @Override
    public final int getId() {
        return 1012;
    }

    @Override
    public final boolean isInitialized() {
        // Only tariffId is needed; walletId and insufficientMoney may stay null.
        return tariffId != null;
    }

    @Override
    public final boolean parseField(MessageReader reader, BaseViewController baseViewController, int field)
            throws IOException {
        // Numbering starts at 2 because field 1 carries the message id on write, so field 1
        // returns false here.
        switch (field) {
            case 2:
                this.tariffId = (Identifier) reader.readMessage(baseViewController);
                return true;
            case 3:
                this.walletId = (Identifier) reader.readMessage(baseViewController);
                return true;
            case 4:
                this.insufficientMoney = (Money) reader.readMessage(baseViewController);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean isStatic, Class cls) throws IOException {
        Class<?> tmpCls;
        // A null class or this exact class is accepted; any other class throws before the id is
        // written.
        if (cls == null || cls.equals(WalletTripAvailabilityResult.class)) {
            tmpCls = null;
        } else {
            throw new RuntimeException(
                    UtilsKt.concatThreeStrings(String.valueOf(WalletTripAvailabilityResult.class),
                            " does not extends ", String.valueOf(cls)));
        }
        writer.writeEnum(1, getId());
        if (tmpCls == null) {
            // A missing tariffId throws RequiredFieldException after field 1 has been written.
            // Once it passes, walletId and insufficientMoney are written independently, so either
            // may be present without the other.
            if (this.tariffId != null) {
                writer.writeGroup(2, isStatic, isStatic ? Identifier.class : null, this.tariffId);
                if (this.walletId != null) {
                    writer.writeGroup(3, isStatic, isStatic ? Identifier.class : null, this.walletId);
                }
                if (this.insufficientMoney != null) {
                    // Both branches return, so the method ends the same way with or without the
                    // money field.
                    writer.writeGroup(4, isStatic, isStatic ? Money.class : null, this.insufficientMoney);
                    return;
                }
                return;
            }
            throw new RequiredFieldException("WalletTripAvailabilityResult", "tariffId");
        }
    }

    @Override
    public final void appendFields(TextBuilder buf, ThemeVariant style) {
        buf.append("WalletTripAvailabilityResult{");
        if (style.hasDefault()) {
            buf.append("..}");
            return;
        }
        k4_2 formatter = new k4_2(3, buf, style);
        // Only tariffId carries the asterisk that marks a required field.
        formatter.appendMessage(2, "tariffId*", Redaction.digestMessage(this.tariffId, 1));
        formatter.appendMessage(3, "walletId", Redaction.digestMessage(this.walletId, 1));
        formatter.appendMessage(4, "insufficientMoney", Redaction.redactMessage(this.insufficientMoney));
        buf.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder buf = new TextBuilder();
        appendFields(buf, ThemeVariant.STYLE_PRIMARY);
        return buf.toString();
    }
}
