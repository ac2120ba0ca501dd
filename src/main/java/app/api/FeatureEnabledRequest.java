/*
 * Models message 2598, a request that asks about a feature by a required name. It can be narrowed
 * by an optional EntityType and an optional order identifier. readField decodes fields 1 to 3,
 * including a fixed int-to-EntityType mapping. writeTo writes the id, then the name, then each
 * non-null optional field. appendFields and toString render the fields through Redaction helpers.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class FeatureEnabledRequest implements Message {
    /**
     * The only required field. It starts null, so a freshly built request fails hasRequiredFields.
     */
    public String featureName = null;
    public Identifier orderId;
    /**
     * Decoded from an int in readField. On the wire it is written as the enum's value field.
     */
    public EntityType randomizationUnitType;

    @Override // message.Message
    public final int getId() {
        return 2598;
    }

    @Override // message.Message
    public final boolean hasRequiredFields() {
        return this.featureName != null;
    }

    @Override // message.Message
    public final boolean readField(MessageReader messageReader, BaseViewController registry, int i) throws IOException {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return false;
                }
                this.orderId = (Identifier) messageReader.readMessage(registry);
                return true;
            }
            // Worked mapping: 1 gives PROFILE, 2 gives ORDER and 3 gives CLUSTER. Any other int,
            // such as 0, leaves entityType null, so field 2 is then omitted on write.
            int readInt32 = messageReader.readInt32();
            EntityType entityType = null;
            if (readInt32 != 1) {
                if (readInt32 != 2) {
                    if (readInt32 == 3) {
                        entityType = EntityType.CLUSTER;
                    }
                } else {
                    entityType = EntityType.ORDER;
                }
            } else {
                entityType = EntityType.PROFILE;
            }
            // Assigned even when the code is unknown, so a later unknown code clears a previously
            // read type.
            this.randomizationUnitType = entityType;
            return true;
        }
        this.featureName = messageReader.readString();
        return true;
    }

    @Override // message.Message
    public final void writeTo(MessageWriter writer, boolean withTypes, Class cls) throws IOException {
        Class type = cls;
        if (type == null || type.equals(FeatureEnabledRequest.class)) {
            writer.writeEnum(1, 2598);
            if (type != null && type.equals(FeatureEnabledRequest.class)) {
                type = null;
            }
            if (type == null) {
                String str = this.featureName;
                if (str != null) {
                    // The name goes out as field 1, right after the message id, which also uses
                    // number 1 through writeEnum.
                    writer.writeString(1, str);
                    EntityType entityType = this.randomizationUnitType;
                    if (entityType != null) {
                        // Writes the enum's value field, the same int that readField maps back to
                        // an EntityType.
                        writer.writeInt32(2, entityType.value);
                    }
                    Identifier identifier = this.orderId;
                    if (identifier != null) {
                        Class<Identifier> groupType = null;
                        if (withTypes) {
                            groupType = Identifier.class;
                        }
                        writer.writeGroup(3, withTypes, groupType, identifier);
                        return;
                    }
                    return;
                }
                throw new RequiredFieldException("FeatureEnabledRequest", "featureName");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(FeatureEnabledRequest.class), " does not extends ", String.valueOf(type)));
    }

    @Override // message.Message
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("FeatureEnabledRequest{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        com.google.android.gms.internal.measurement.k4_2 fieldAppender = new com.google.android.gms.internal.measurement.k4_2(3, textBuilder, themeVariant);
        fieldAppender.h(1, "featureName*", Redaction.redactText(1, this.featureName));
        fieldAppender.f("randomizationUnitType", 2, Redaction.redactValue(1, this.randomizationUnitType));
        fieldAppender.d(3, "orderId", Redaction.digestMessage(this.orderId, 1));
        textBuilder.append("}");
    }

    @Override // java.lang.Object
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
