/*
 * Carries a list of in-app images as message 2004. mergeFrom reads the images one field at a time,
 * writeTo writes them back, and toString prints them through describeFields.
 */
package app.api;

import message.Message;
import message.MessageReader;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import protocol.support.Redaction;

public final class InAppImageResponse implements Message {
    /**
     * Field 2, repeated. It is null until the first image is read and stays null when none arrive.
     */
    public ArrayList<InAppImage> images;

    @Override
    public final int getId() {
        return 2004;
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader reader, BaseViewController registry, int tag) throws IOException {
        // Only tag 2 is known; any other tag returns false, so it is not consumed here.
        if (tag != 2) {
            return false;
        }
        if (this.images == null) {
            this.images = new ArrayList<InAppImage>();
        }
        this.images.add((InAppImage)reader.readMessage(registry));
        return true;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class type) throws IOException {
        if (type != null && !type.equals(InAppImageResponse.class)) {
            throw new RuntimeException(String.valueOf(InAppImageResponse.class) + " does not extends " + String.valueOf(type));
        }
        writer.writeEnum(1, 2004);
        // fields are written only when no subtype is being serialized
        if ((type != null && type.equals(InAppImageResponse.class) ? null : type) == null && this.images != null) {
            for (InAppImage inAppImage : this.images) {
                writer.writeGroup(2, typed, typed ? InAppImage.class : null, inAppImage);
            }
        }
    }

    @Override
    public final void describeFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("InAppImageResponse{");
        // A variant with a default cuts the whole body to "..}". Otherwise the images list is
        // printed under its field number, 2.
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
        } else {
            new k4_2(3, textBuilder, themeVariant).e("images", Redaction.list(this.images), 2);
            textBuilder.append("}");
        }
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.describeFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
