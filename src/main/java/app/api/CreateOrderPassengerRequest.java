package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import protocol.io.MessageWriter;
import protocol.support.Redaction;
import text.TextBuilder;

/**
 * A passenger's new order, type id 302.
 * No file shows a field of it: it is built for its type id (TypeRegistry's factory) and any field a
 * peer sends is skipped on reading.
 */
public final class CreateOrderPassengerRequest implements Message2 {


    @Override
    public int getId() {
        return 302;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController registry, int fieldId) throws IOException {
        switch (fieldId) {
            default:
                return false;
        }
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class<?> leafClass) throws IOException {
        if (leafClass != null && !leafClass.equals(CreateOrderPassengerRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(CreateOrderPassengerRequest.class), " does not extends ", String.valueOf(leafClass)));
        }
        writer.writeEnum(1, 302);
    }

    @Override
    public void appendFields(TextBuilder builder, ThemeVariant theme) {
        builder.append("CreateOrderPassengerRequest{");
        if (theme.hasDefault()) {
            builder.append("..}");
            return;
        }
        builder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
