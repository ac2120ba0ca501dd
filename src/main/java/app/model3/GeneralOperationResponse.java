/*
 * A message with id 12 that holds one required boolean, success, under tag 2. readField sets it
 * from tag 2, and hasValue reports whether it has been set. writeWithHeader writes the id under
 * tag 1 and calls writeFields, which throws RequiredFieldException if success is still null. The
 * class is not final and its methods are public, so subclasses can override them. appendFields
 * prints the field as "success*" unless its theme hides it.
 */
package app.model3;

import app.theme.model.Theme;

import app.theme.model.ThemeVariant;

import protocol.io.MessageWriter;

import app.ui.base.BaseViewController;

import app.util.UtilsKt;

import printing.PrintHelper;

import java.io.IOException;

import message.Message2;

import message.MessageReader;

import message.RequiredFieldException;

import protocol.support.Redaction;

import text.TextBuilder;

public class GeneralOperationResponse implements Message2 {
    /**
     * Null until it is read or assigned. While it is null, hasValue returns false and writing
     * fails.
     */
    public Boolean success;

    public void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("GeneralOperationResponse{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        Object redacted = Redaction.redactValue(1, this.success);
        // The theme for field 2 decides whether the field is printed at all.
        Theme option = themeVariant.forField(2);
        if (!option.isHidden()) {
            // When appendFieldLabel returns true, a "{..}" placeholder takes the place of the
            // value. Otherwise the redacted value is appended.
            if (PrintHelper.appendFieldLabel(textBuilder.builder, "success*", textBuilder, "=", option)) {
                textBuilder.append("{..}");
            } else {
                textBuilder.appendValue(redacted);
            }
        }
        textBuilder.append("}");
    }

    public int getId() {
        return 12;
    }

    public boolean hasValue() {
        return this.success != null;
    }

    public boolean readField(MessageReader messageReader, BaseViewController baseViewController, int tag) throws IOException {
        if (tag != 2) {
            return false;
        }
        this.success = messageReader.readBool();
        return true;
    }

    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }

    public void writeFields(MessageWriter viewDelegate, boolean typed, Class cls) throws IOException {
        if (cls != null && cls.equals(GeneralOperationResponse.class)) {
            cls = null;
        }
        // Only null, which includes this class after the step above, writes the field.
        if (cls == null) {
            Boolean bool = this.success;
            if (bool != null) {
                viewDelegate.writeBool(2, bool);
            } else {
                // A missing success value fails here instead of producing incomplete output. For
                // example, writing a new GeneralOperationResponse with cls null first writes id 12
                // under tag 1 and then throws.
                throw new RequiredFieldException("GeneralOperationResponse", "success");
            }
        }
    }

    public void writeWithHeader(MessageWriter viewDelegate, boolean typed, Class cls) throws IOException {
        // Null or this class writes the message. Any other class throws, and the message names
        // getClass(), which for a subclass is the subclass itself.
        if (cls == null || cls.equals(GeneralOperationResponse.class)) {
            viewDelegate.writeEnum(1, 12);
            writeFields(viewDelegate, typed, cls);
            return;
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
    }
}
