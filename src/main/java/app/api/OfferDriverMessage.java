/*
 * OfferDriverMessage is message type 289. It holds three Identifiers for offer, order and driver,
 * an Acceptance value and an expiry time. mergeFrom reads tags 1 to 5, writeTo writes the type id
 * and then each field in tag order, and appendFieldsTo renders them for toString. The three
 * Identifiers and driverAcceptance are required both by isInitialized and by writeTo.
 */
package app.api;

import app.model3.Identifier;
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

public final class OfferDriverMessage implements Message2 {
    public Identifier offerId;
    public Identifier orderId;
    public Identifier driverId;
    public Acceptance driverAcceptance;
    /**
     * Tag 5, read and written as a 64-bit integer. Zero means unset and is not written.
     */
    public long expiresAt;

    @Override
    public final int getId() {
        return 289;
    }

    @Override
    public final boolean isInitialized() {
        return this.offerId != null && this.orderId != null && this.driverId != null && this.driverAcceptance != null;
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, BaseViewController baseViewController, int id) throws IOException {
        // Tag 5 is handled after the switch, tags 1 to 4 go through the switch, and any other tag
        // returns false.
        if (id != 5) {
            switch (id) {
                case 1:
                    Identifier id2 = (Identifier)messageReader.readMessage(baseViewController);
                    this.offerId = id2;
                    return true;
                case 2:
                    Identifier id3 = (Identifier)messageReader.readMessage(baseViewController);
                    this.orderId = id3;
                    return true;
                case 3:
                    Identifier id4 = (Identifier)messageReader.readMessage(baseViewController);
                    this.driverId = id4;
                    return true;
                case 4: {
                    // The wire int is mapped to an Acceptance by Acceptance.fromCode and is later
                    // written back as its code.
                    int iIntValue = messageReader.readInt32();
                    Acceptance driverAcceptance = Acceptance.fromCode(iIntValue);
                    this.driverAcceptance = driverAcceptance;
                    return true;
                }
                default:
                    return false;
            }
        }
        this.expiresAt = messageReader.readInt64();
        return true;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        // A non-null cls must be exactly OfferDriverMessage, or a RuntimeException is thrown
        // before anything is written.
        if (cls != null) {
            if (!cls.equals(OfferDriverMessage.class)) {
                throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(OfferDriverMessage.class), " does not extends ", String.valueOf(cls)));
            }
        }
        messageWriter.writeEnum(1, 289);
        if (cls != null) {
            if (cls.equals(OfferDriverMessage.class)) {
                cls = null;
            }
        }
        if (cls != null) {
            return;
        }
        // The required fields are checked in tag order, so a null driverId throws after offerId
        // and orderId have already been written.
        if (this.offerId == null) {
            throw new RequiredFieldException("OfferDriverMessage", "offerId");
        }
        messageWriter.writeGroup(1, z, z ? Identifier.class : null, this.offerId);
        if (this.orderId == null) {
            throw new RequiredFieldException("OfferDriverMessage", "orderId");
        }
        messageWriter.writeGroup(2, z, z ? Identifier.class : null, this.orderId);
        if (this.driverId == null) {
            throw new RequiredFieldException("OfferDriverMessage", "driverId");
        }
        messageWriter.writeGroup(3, z, z ? Identifier.class : null, this.driverId);
        if (this.driverAcceptance == null) {
            throw new RequiredFieldException("OfferDriverMessage", "driverAcceptance");
        }
        messageWriter.writeInt32(4, this.driverAcceptance.code);
        long j = this.expiresAt;
        // A zero expiresAt ends the method without writing tag 5. mergeFrom then leaves the field
        // at its default of 0, so zero survives the round trip.
        if (j == 0) {
            return;
        }
        messageWriter.writeInt64(5, j);
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("OfferDriverMessage{");
        // When the variant reports a default, only OfferDriverMessage{..} is produced.
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        // The labels with an asterisk are the four fields that isInitialized requires; expiresAt
        // is the only one without.
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        fieldAppender.d(1, "offerId*", Redaction.digestMessage(this.offerId, 1));
        fieldAppender.d(2, "orderId*", Redaction.digestMessage(this.orderId, 1));
        fieldAppender.d(3, "driverId*", Redaction.digestMessage(this.driverId, 1));
        fieldAppender.f("driverAcceptance*", 4, Redaction.redactValue(1, this.driverAcceptance));
        fieldAppender.f("expiresAt", 5, Redaction.redactValue(1, this.expiresAt));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
