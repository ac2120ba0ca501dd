/*
 * Extends User with one extra optional nested id and wraps the parent's wire and text forms around
 * it. writeTo writes type id 243 and then writeFields, which writes User's fields before field 1.
 * parseField handles field 1 and passes every other number to User. appendFields prints User's
 * text inside Dealer{...} and then the dealerId entry.
 */
package app.api;

import app.ui.base.BaseViewController;
import printing.PrintHelper;
import protocol.io.MessageWriter;
import message.Message2;
import message.MessageReader;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import protocol.support.Redaction;
import app.model3.Identifier;
import text.TextBuilder;

import java.io.IOException;

public final class Dealer extends User {
  public Identifier dealerId;

  // Writes the parent's fields first, then the dealer id.
  @Override
  public final void writeFields(MessageWriter delegate, boolean packedNested, Class clazz) throws IOException {
    // clazz1 is passed on to User unchanged. The dealer id is written only when clazz is null or
    // Dealer, and only if it is set.
    Class clazz1 = clazz == null || clazz.equals(Dealer.class) ? null : clazz;
    super.writeFields(delegate, packedNested, clazz1);
    if(clazz1 == null && this.dealerId != null) {
      delegate.writeGroup(1, packedNested, packedNested ? Identifier.class : null, this.dealerId);
    }
  }

  @Override
  public final int getId() {
    return 243;
  }

  @Override
  public final boolean isInitialized() {
    // This always returns true: dealerId is optional, and no User field is checked here.
    return true;
  }

  @Override
  public final boolean parseField(MessageReader reader, BaseViewController viewController, int fieldId)
      throws IOException {
    switch(fieldId) {
      case 1: {
        this.dealerId = (Identifier)reader.readMessage(viewController);
        return true;
      }
    }

    // Any number other than 1 is decided by User's parseField.
    return super.parseField(reader, viewController, fieldId);
  }

  @Override
  public final void writeTo(MessageWriter delegate, boolean packedNested, Class clazz) throws IOException {
    if(clazz == null || clazz.equals(Dealer.class)) {
      delegate.writeEnum(1, this.getId());
      this.writeFields(delegate, packedNested, null);
      return;
    }
    // For any other class the call is passed to User's writeTo, which decides how to handle it.
    super.writeTo(delegate, packedNested, clazz);
  }

  @Override
  public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
    textBuilder.append("Dealer{");
    if(themeVariant.hasDefault()) {
      textBuilder.append("..}");
      return;
    }

    super.appendFields(textBuilder, themeVariant);
    textBuilder.append(", ");
    Message2 message2 = Redaction.digestMessage(this.dealerId, 1);
    Theme theme = themeVariant.getSlot(1);
    // The entry is printed only when the slot-1 theme is not enabled and either a digest exists or
    // the theme is visible. A selected theme shows the value as {..} instead.
    if(!theme.isEnabled() && (message2 != null || theme.isVisible())) {
      textBuilder.buffer.append("dealerId");
      textBuilder.append("=");
      if(message2 == null) {
        textBuilder.append("null");
      }
      else if(theme.isSelected()) {
        textBuilder.append("{..}");
      }
      else {
        PrintHelper.printValue(message2, theme, textBuilder);
      }
    }
    textBuilder.append("}");
  }

  @Override
  public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    this.appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
    return textBuilder.toString();
  }
}
