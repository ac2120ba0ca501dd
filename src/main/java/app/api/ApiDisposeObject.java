/*
 * Carries a message with type id 200 that names one object by its kind and identifier, plus an
 * optional integer reason. A reader passes each field number to parseField, which fills the three
 * public fields. writeTo writes the type id as field 1 and then fields 2 to 4. appendFields and
 * toString render the same fields as text. isInitialized checks the same two fields that writeTo
 * refuses to send without.
 */
package app.api;

import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import printing.PrintHelper;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import app.model3.Identifier;

public final class ApiDisposeObject implements Message2 {
    public Identifier objectId;
    /**
     * Field 4; the default of zero is never written, so a zero reason and an absent reason look
     * the same on the wire.
     */
    public int reason;
    /**
     * Field 2 and required; it stays null when the wire code has no mapping.
     */
    public ObjectType type;

    @Override
    public final boolean isInitialized() {
        return this.type != null && this.objectId != null;
    }

    @Override
    public final int getId() {
        return 200;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController viewController, int i) throws IOException {
        // Field 2 carries the kind as an integer code; for example, a read value of 3 sets DRIVER.
        if (i == 2) {
            switch (messageReader.readInt()) {
                case 1:
                    this.type = ObjectType.OFFER;
                    break;
                case 2:
                    this.type = ObjectType.ORDER;
                    break;
                case 3:
                    this.type = ObjectType.DRIVER;
                    break;
                case 4:
                    this.type = ObjectType.DISPATCHER;
                    break;
                // Code 5 and any unlisted code leave type null, so isInitialized then reports
                // false and writeTo throws for a missing type.
                case 5:
                default:
                    this.type = null;
                    break;
                case 6:
                    this.type = ObjectType.PAYMENT_ACCOUNT;
                    break;
                case 7:
                    this.type = ObjectType.PROPOSAL;
                    break;
                case 8:
                    this.type = ObjectType.REFERRAL;
                    break;
                case 9:
                    this.type = ObjectType.COUPON;
                    break;
                case 10:
                    this.type = ObjectType.RADAR_DRIVER;
                    break;
                case 11:
                    this.type = ObjectType.MERCHANT;
                    break;
                case 12:
                    this.type = ObjectType.NOTIFICATION;
                    break;
            }
        } else if (i == 3) {
            this.objectId = (Identifier) messageReader.readMessage(viewController);
        } else if (i != 4) {
            // Field numbers other than 2, 3 and 4 are reported as not handled by returning false.
            return false;
        } else {
            this.reason = messageReader.readInt();
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // Only a null target class or this exact class is accepted; any other ends in the
        // RuntimeException at the bottom.
        if (cls == null || cls.equals(ApiDisposeObject.class)) {
            viewDelegate.writeEnum(1, 200);
            // Resets cls to null, so the field block below runs whenever the outer check has
            // passed.
            if (cls == null || cls.equals(ApiDisposeObject.class)) {
                cls = null;
            }
            if (cls == null) {
                ObjectType objectType = this.type;
                if (objectType != null) {
                    viewDelegate.writeInt32(2, objectType.code);
                    Identifier identifier = this.objectId;
                    if (identifier != null) {
                        // When z is set, writeGroup receives the Identifier class; otherwise it
                        // receives null.
                        Class cls3 = z ? Identifier.class : null;
                        viewDelegate.writeGroup(3, z, cls3, identifier);
                        int i = this.reason;
                        if (i != 0) {
                            viewDelegate.writeEnum(4, i);
                            return;
                        }
                        return;
                    }
                    // Thrown after fields 1 and 2 have already gone to the writer; the exception
                    // does not undo them.
                    throw new RequiredFieldException("ApiDisposeObject", "objectId");
                }
                throw new RequiredFieldException("ApiDisposeObject", "type");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiDisposeObject.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ApiDisposeObject{");
        // hasDefault cuts the output to the class name followed by "..}", with no fields.
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        // The asterisk marks the fields that isInitialized and writeTo treat as required.
        fieldAppender.f("type*", 2, Redaction.redactValue(1, this.type));
        fieldAppender.d(3, "objectId*", Redaction.redactMessage(this.objectId, 1));
        PrintHelper.printInt(this.reason, 1, fieldAppender, 4, "reason");
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
