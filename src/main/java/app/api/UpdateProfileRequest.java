/*
 * Request message wrapping one required User in field 3. mergeFrom reads the nested user, writeTo
 * emits the id and the user or throws RequiredFieldException when none is set, and appendTo prints
 * it under the theme's slot 3.
 */
package app.api;

import printing.PrintHelper;
import text.TextBuilder;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import java.io.IOException;

public final class UpdateProfileRequest implements Message2 {

    public User user;

    public UpdateProfileRequest() {
    }

    @Override
    public int getId() {
        return 138;
    }

    @Override
    public boolean isInitialized() {
        // Mirrors the write rule: without a user, writeTo throws.
        return this.user != null;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController viewController, int i) throws IOException {
        if (i != 3) {
            return false;
        }
        // A repeated field 3 replaces the earlier user reference.
        this.user = (User) reader.readMessage(viewController);
        return true;
    }

    @Override
    public void writeTo(MessageWriter viewDelegate, boolean isNewVersion, Class<?> cls) throws IOException {
        if (cls == null || cls.equals(UpdateProfileRequest.class)) {
            Class<UpdateProfileRequest> ownClass = UpdateProfileRequest.class;
            if (cls != null && cls.equals(ownClass)) {
                cls = null;
            }
            // The literal 138 matches getId.
            viewDelegate.writeEnum(1, 138);
            if (cls == null) {
                User currentUser = this.user;
                if (currentUser != null) {
                    // The user is always written with a null class, whatever isNewVersion is,
                    // unlike the Money and Identifier groups elsewhere.
                    viewDelegate.writeGroup(3, isNewVersion, null, currentUser);
                } else {
                    // Thrown after the id has been written.
                    throw new RequiredFieldException("UpdateProfileRequest", "user");
                }
            }
        } else {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(UpdateProfileRequest.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override
    public void appendTo(TextBuilder builder, ThemeVariant theme) {
        builder.append("UpdateProfileRequest{");
        if (theme.hasDefault()) {
            builder.append("..}");
            return;
        }
        Message2 redactMessage = Redaction.redactMessage(this.user);
        Theme slot = theme.getSlot(3);
        // Same slot rules as the top-up order message: an enabled slot hides the field, a null
        // user prints user*=null only when the slot is visible, and a selected slot shows a
        // present user as {..}.
        if (!slot.isEnabled() && (redactMessage != null || slot.isVisible())) {
            builder.buffer.append("user*");
            builder.append("=");
            if (redactMessage == null) {
                builder.append("null");
            } else if (slot.isSelected()) {
                builder.append("{..}");
            } else {
                PrintHelper.appendValue(redactMessage, slot, builder);
            }
        }
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
