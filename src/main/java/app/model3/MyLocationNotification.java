/*
 * Message that reports a single Location, sent under tag 2 with message id 30. writeTo requires
 * the location and writes it as a nested group, and parseField reads it back as a nested message.
 * appendTo prints it according to the theme slot for tag 2.
 */
package app.model3;

import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;

public final class MyLocationNotification implements Message2 {
    public Location location;

    /**
     * The no-argument constructor leaves location null, so such an instance fails isInitialized
     * until parseField or the caller sets it.
     */
    public MyLocationNotification(Location location2) {
        this.location = location2;
    }

    @Override // message.Message2
    public int getId() {
        return 30;
    }

    @Override // message.Message2
    public boolean isInitialized() {
        return this.location != null;
    }

    @Override // message.Message2
    public boolean parseField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        if (i != 2) {
            return false;
        }
        this.location = (Location) messageReader.readMessage(baseViewController);
        return true;
    }

    @Override // message.Message2
    public void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        if (cls == null || MyLocationNotification.class.equals(cls)) {
            viewDelegate.writeEnum(1, 30);
            Class cls2 = null;
            // The outer check leaves cls null or this class, so the normalized value is null here
            // and the location is always either written or rejected.
            if (((cls == null || !cls.equals(MyLocationNotification.class)) ? cls : null) == null) {
                if (this.location != null) {
                    // When z is set, Location.class is passed to writeGroup along with the value;
                    // otherwise null is passed.
                    if (z) {
                        cls2 = Location.class;
                    }
                    viewDelegate.writeGroup(2, z, cls2, this.location);
                    return;
                }
                // A missing location throws RequiredFieldException after the id has already been
                // written to viewDelegate.
                throw new RequiredFieldException("MyLocationNotification", "location");
            }
        } else {
            // With no parent message to delegate to, any other target class is an error.
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(MyLocationNotification.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override // message.Message2
    public void appendTo(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("MyLocationNotification{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        Message2 redactMessage = Redaction.redactMessage(this.location);
        Theme slot = themeVariant.getSlot(2);
        // The field is printed only when slot 2 is not enabled and either a value exists or the
        // slot is visible. For example, a null location with an invisible slot yields
        // "MyLocationNotification{}".
        if (!slot.isEnabled() && (redactMessage != null || slot.isVisible())) {
            textBuilder.builder.append("location*");
            textBuilder.append("=");
            if (redactMessage == null) {
                textBuilder.append("null");
            } else if (slot.isSelected()) {
                textBuilder.append("{..}");
            } else {
                PrintHelper.printMessage(redactMessage, slot, textBuilder);
            }
        }
        textBuilder.append("}");
    }

    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }

    public MyLocationNotification() {
    }
}
