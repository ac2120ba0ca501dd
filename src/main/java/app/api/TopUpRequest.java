/*
 * Asks for a top-up of a Money amount from a card named by an Identifier, with an optional CVV
 * string, and moves it through the message format. parseField reads fields 2 to 4. writeTo writes
 * the type id and then fields 2 to 4 in order. appendFields prints the fields, applying redaction
 * per field.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import app.model3.Identifier;
import app.model3.Money;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class TopUpRequest implements Message2 {
    public Identifier cardId;
    public String cvv;
    public Money money;

    @Override
    public final int getId() {
        return 165;
    }

    @Override
    public final boolean isInitialized() {
        // cvv is not checked; only cardId and money must be non-null.
        return this.cardId != null && this.money != null;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController controller, int n) throws IOException {
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                this.cvv = messageReader.readString();
                return true;
            }
            case 3: {
                this.money = (Money) messageReader.readMessage(controller);
                return true;
            }
            // Field 2 falls out of the switch to the cardId read below, while fields 3 and 4
            // return inside it.
            case 2: 
        }
        this.cardId = (Identifier) messageReader.readMessage(controller);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean typed, Class asClass) throws IOException {
        if (asClass != null && !asClass.equals((Object)TopUpRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(TopUpRequest.class), " does not extends ", String.valueOf(asClass)));
        }
        viewDelegate.writeEnum(1, 165);
        Object object = asClass;
        if (asClass != null) {
            object = asClass;
            if (asClass.equals((Object)TopUpRequest.class)) {
                object = null;
            }
        }
        if (object != null) return;
        // cardId is checked before money, so a null money throws after the type id and field 2
        // have already been written.
        if (this.cardId == null) {
            throw new RequiredFieldException("TopUpRequest", "cardId");
        }
        // With typed set, the nested message is written with its class; otherwise null is passed
        // as the class argument.
        object = typed ? Identifier.class : null;
        viewDelegate.writeGroup(2, typed, (Class)object, (Message2)this.cardId);
        if (this.money == null) {
            throw new RequiredFieldException("TopUpRequest", "money");
        }
        object = typed ? Money.class : null;
        viewDelegate.writeGroup(3, typed, (Class)object, (Message2)this.money);
        // A null cvv is simply left out, and since it is the last field the method ends there.
        if (this.cvv == null) return;
        viewDelegate.writeString(4, this.cvv);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant variant) {
        textBuilder.append("TopUpRequest{");
        if (variant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, variant);
        // cardId goes through Redaction.digestMessage rather than redactMessage like money, and
        // cvv goes through redactText, so each field gets its own treatment in the printed text.
        fieldAppender.d(2, "cardId*", Redaction.digestMessage((Message2)this.cardId, 1));
        fieldAppender.d(3, "money*", Redaction.redactMessage((Message2)this.money));
        fieldAppender.h(4, "cvv", Redaction.redactText(3, (String)this.cvv));
        textBuilder.append("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
