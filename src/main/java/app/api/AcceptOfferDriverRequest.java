/*
 * Carries a driver's acceptance of an offer as a Message2. mergeFrom fills id and estimation from
 * a reader field by field, writeTo emits type id 404 and then the fields, and appendFields builds
 * the redacted text that toString returns. id is the one required field: isInitialized reports it
 * and writeTo throws without it, while estimation may stay null and is then left off the wire.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.io.MessageWriter;
import protocol.support.Redaction;
import text.TextBuilder;

/**
 * A driver accepts an offer (OfferAcceptor), type id 404: the offer's id and the driver's
 * estimation. Field numbers assumed (2, 3): no file shows them.
 */
public final class AcceptOfferDriverRequest implements Message2 {

    public Identifier id;
    public Estimation estimation;

    @Override
    public int getId() {
        return 404;
    }

    @Override
    public boolean isInitialized() {
        return id != null;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController registry, int fieldId) throws IOException {
        // Field numbers match those writeTo uses; any other number returns false so the caller
        // deals with it, and a repeated field overwrites the earlier value.
        switch (fieldId) {
            case 2:
                id = (Identifier) reader.readMessage(registry);
                return true;
            case 3:
                estimation = (Estimation) reader.readMessage(registry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class<?> leafClass) throws IOException {
        // Null or this exact class passes; any other class throws before anything is written.
        if (leafClass != null && !leafClass.equals(AcceptOfferDriverRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(AcceptOfferDriverRequest.class), " does not extends ", String.valueOf(leafClass)));
        }
        writer.writeEnum(1, 404);
        if (id == null) {
            throw new RequiredFieldException("AcceptOfferDriverRequest", "id");
        }
        // With typed false the class argument is null, so the class is passed only for typed
        // writes.
        writer.writeGroup(2, typed, typed ? Identifier.class : null, id);
        if (estimation != null) {
            writer.writeGroup(3, typed, typed ? Estimation.class : null, estimation);
        }
    }

    @Override
    public void appendFields(TextBuilder builder, ThemeVariant theme) {
        builder.append("AcceptOfferDriverRequest{");
        // hasDefault cuts the text to "AcceptOfferDriverRequest{..}" with no field shown.
        if (theme.hasDefault()) {
            builder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, builder, theme);
        appender.d(2, "id*", Redaction.redactMessage(id));
        appender.d(3, "estimation", Redaction.redactMessage(estimation));
        builder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
