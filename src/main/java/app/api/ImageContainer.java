/*
 * A message that holds one required base image and an optional list of resolution image entries.
 * readField stores field 2 as the base image and appends each field 3 occurrence to the list.
 * writeTo writes the message id 923 as field 1, then the base image, then each entry. appendFields
 * prints both fields after redaction.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class ImageContainer implements Message2 {
    /**
     * Field 2 is required: isInitialized is false while it is null, and writeTo throws for it.
     */
    public Image baseImage;
    /**
     * Field 3 is repeated. The list is created lazily on the first read and stays null when no
     * entry arrives.
     */
    public ArrayList<ResolutionImageEntry> images;

    @Override
    public final int getId() {
        return 923;
    }

    @Override
    public final boolean isInitialized() {
        return baseImage != null;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 3: {
                if (images == null) {
                    images = new ArrayList();
                }
                // Each field 3 occurrence adds one entry, so the list keeps wire order.
                images.add((ResolutionImageEntry) messageReader.readMessage(baseViewController));
                return true;
            }
            case 2: {
                baseImage = (Image) messageReader.readMessage(baseViewController);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean writeTypes, Class targetClass) throws IOException {
        if (targetClass != null && !targetClass.equals(ImageContainer.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ImageContainer.class), " does not extends ", String.valueOf(targetClass)));
        }
        viewDelegate.writeEnum(1, 923);
        Class effectiveClass = targetClass != null && targetClass.equals(ImageContainer.class) ? null : targetClass;
        if (effectiveClass == null) {
            // The check comes after the message id is written, so the exception leaves the output
            // partly written.
            if (baseImage == null) {
                throw new RequiredFieldException("ImageContainer", "baseImage");
            }
            viewDelegate.writeGroup(2, writeTypes, writeTypes ? Image.class : null, baseImage);
            {
                if (images != null) {
                    // Every entry is written as a separate field 3 group, in list order.
                    for (ResolutionImageEntry image : images) {
                        viewDelegate.writeGroup(3, writeTypes, writeTypes ? ResolutionImageEntry.class : null, image);
                    }
                }
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ImageContainer{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        // The starred name marks the required base image.
        fieldAppender.d(2, "baseImage*", Redaction.redactMessage(baseImage));
        fieldAppender.e("images", Redaction.redactMessages(images), 3);
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
