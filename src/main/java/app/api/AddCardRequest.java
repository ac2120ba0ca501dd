/*
 * Request message with type id 287 that carries a payment gateway identifier, an optional merchant
 * identifier, an optional encryption key string and a repeated list of CardDataTuple entries.
 * readField fills the fields one tag at a time as the reader supplies them. write emits the type
 * id and then the fields in tag order. print and toString build a text form in which every value
 * first passes through Redaction. paymentGatewayId is the only field that isInitialized requires
 * and the only one that write refuses to omit.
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
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class AddCardRequest implements Message2 {
    /**
     * Raw ArrayList of CardDataTuple. It stays null until the first tag 11 arrives, and while it
     * is null write skips it entirely.
     */
    public ArrayList data;
    public String encryptionKey;
    public Identifier paymentGatewayId;
    public Identifier merchantId = null;

    @Override // message.Message2
    public final int getId() {
        return 287;
    }

    @Override // message.Message2
    public final boolean isInitialized() {
        // Only paymentGatewayId is checked, so a null or empty data list, merchantId and
        // encryptionKey are all optional.
        return this.paymentGatewayId != null;
    }

    @Override // message.Message2
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        // Tags 7, 11, 12 and 13 are stored and return true. Any other tag returns false and leaves
        // the object unchanged. A singular tag that arrives twice replaces the earlier value.
        if (i != 7) {
            if (i == 11) {
                if (this.data == null) {
                    this.data = new ArrayList();
                }
                // Every tag 11 appends, so two tuples read under tag 11 give a list of size two,
                // duplicates included. The cast throws ClassCastException if the reader yields
                // another message type.
                this.data.add((CardDataTuple) messageReader.readMessage(baseViewController));
            } else if (i == 12) {
                this.merchantId = (Identifier) messageReader.readMessage(baseViewController);
            } else if (i != 13) {
                return false;
            } else {
                this.encryptionKey = messageReader.readString();
            }
        } else {
            this.paymentGatewayId = (Identifier) messageReader.readMessage(baseViewController);
        }
        return true;
    }

    @Override // message.Message2
    public final void write(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // Only a null class or AddCardRequest itself is accepted. Any other class reaches the
        // RuntimeException at the end, which names both classes.
        if (cls == null || cls.equals(AddCardRequest.class)) {
            cls = null;
            viewDelegate.writeEnum(1, 287);
            if (cls != null) {
                return;
            }
            Identifier identifier = this.paymentGatewayId;
            if (identifier == null) {
                throw new RequiredFieldException("AddCardRequest", "paymentGatewayId");
            }
            // When z is true the field's declared class is passed along with the value; otherwise
            // null is passed.
            viewDelegate.writeGroup(7, z, z ? Identifier.class : null, identifier);
            ArrayList<CardDataTuple> arrayList = this.data;
            if (arrayList != null) {
                // One group is written per element, all under tag 11 and in list order.
                for (CardDataTuple cardDataTuple : arrayList) {
                    viewDelegate.writeGroup(11, z, z ? CardDataTuple.class : null, cardDataTuple);
                }
            }
            Identifier identifier2 = this.merchantId;
            if (identifier2 != null) {
                viewDelegate.writeGroup(12, z, z ? Identifier.class : null, identifier2);
            }
            String str = this.encryptionKey;
            if (str != null) {
                viewDelegate.writeString(13, str);
                return;
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(AddCardRequest.class), " does not extends ", String.valueOf(cls)));
    }

    @Override // message.Message2
    public final void print(TextBuilder textBuilder, ThemeVariant theme) {
        textBuilder.append("AddCardRequest{");
        // With a default theme the body collapses to '..' and no field is read.
        if (theme.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 append = new k4_2(3, textBuilder, theme);
        // Labels ending in an asterisk mark the field that write treats as required.
        append.d(7, "paymentGatewayId*", Redaction.digestMessage(this.paymentGatewayId, 1));
        append.e("data", Redaction.redactMessages(this.data), 11);
        append.d(12, "merchantId", Redaction.digestMessage(this.merchantId, 1));
        append.h(13, "encryptionKey", Redaction.redactText(3, this.encryptionKey));
        textBuilder.append("}");
    }

    @Override // java.lang.Object
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        print(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
