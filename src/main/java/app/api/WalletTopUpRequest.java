/*
 * Requests topping up a wallet from a card as message type 964. The wallet and card identifiers
 * and a Money amount are required, and a cvv string is optional. parseField sets one field per
 * call. writeTo writes the type id and then fields 2 to 5 in order, throwing on the first missing
 * required one. appendFields renders the fields, passing cvv through a different redaction
 * argument than the rest.
 */
package app.api;

import app.model3.Identifier;
import app.model3.Money;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class WalletTopUpRequest implements Message2 {
    public Identifier cardId;
    /**
     * Field 5; optional and written only when non-null, so an absent cvv leaves no trace in the
     * output.
     */
    public String cvv;
    public Money money;
    public Identifier walletId;

    @Override
    public final boolean isInitialized() {
        return this.walletId != null && this.cardId != null && this.money != null;
    }

    @Override
    public final int getId() {
        return 964;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController viewController, int i) throws IOException {
        // Fields 2 to 5 are handled and any other number returns false; a repeated field
        // overwrites the earlier value.
        if (i == 2) {
            this.walletId = (Identifier) messageReader.readMessage(viewController);
        } else if (i == 3) {
            this.cardId = (Identifier) messageReader.readMessage(viewController);
        } else if (i == 4) {
            this.money = (Money) messageReader.readMessage(viewController);
        } else if (i != 5) {
            return false;
        } else {
            this.cvv = messageReader.readString();
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // Any non-null class other than this one leads to the RuntimeException below.
        if (cls == null || cls.equals(WalletTopUpRequest.class)) {
            viewDelegate.writeEnum(1, 964);
            // Resets cls to null, so the field block always runs once the outer check has passed.
            if (cls == null || cls.equals(WalletTopUpRequest.class)) {
                cls = null;
            }
            if (cls == null) {
                Identifier walletId = this.walletId;
                if (walletId != null) {
                    Class cls3 = z ? Identifier.class : null;
                    viewDelegate.writeGroup(2, z, cls3, walletId);
                    Identifier cardId = this.cardId;
                    if (cardId != null) {
                        cls3 = z ? Identifier.class : null;
                        viewDelegate.writeGroup(3, z, cls3, cardId);
                        Money money = this.money;
                        if (money != null) {
                            // z decides whether writeGroup receives the Money class or null.
                            Class cls4 = z ? Money.class : null;
                            viewDelegate.writeGroup(4, z, cls4, money);
                            String str = this.cvv;
                            if (str != null) {
                                viewDelegate.writeString(5, str);
                                return;
                            } else {
                                return;
                            }
                        }
                        // Thrown after fields 1 to 3 have already been written; nothing is undone.
                        throw new RequiredFieldException("WalletTopUpRequest", "money");
                    }
                    throw new RequiredFieldException("WalletTopUpRequest", "cardId");
                }
                throw new RequiredFieldException("WalletTopUpRequest", "walletId");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(WalletTopUpRequest.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("WalletTopUpRequest{");
        // hasDefault limits the output to the class name followed by "..}".
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        fieldAppender.d(2, "walletId*", Redaction.redactMessage(this.walletId, 1));
        fieldAppender.d(3, "cardId*", Redaction.redactMessage(this.cardId, 1));
        fieldAppender.d(4, "money*", Redaction.redactSubMessage(this.money));
        // cvv passes redaction argument 3, where the identifiers pass 1.
        fieldAppender.h(5, "cvv", Redaction.redactText(3, this.cvv));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
