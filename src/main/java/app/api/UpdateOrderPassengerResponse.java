/*
 * Carries a single required success flag in tag 2 for the message wire form. mergeFrom sets it
 * from tag 2, and writeTo writes it after the id in field 1 and throws when it is null. isComplete
 * reports whether the flag is set. describeFields renders the flag through the policy's slot for
 * tag 2 instead of the shared field helpers.
 */
package app.api;

import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import text.TextBuilder;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;
import protocol.support.Redaction;

public final class UpdateOrderPassengerResponse implements Message2 {
  @Override
  public final int getId() {
    return 306;
  }

  /**
   * Boxed so that absence differs from false. A false value is still written, unlike the primitive
   * flags elsewhere that are written only when true.
   */
  public Boolean success;

  @Override
  public final boolean isComplete() {
    return this.success != null;
  }

  @Override
  public final boolean mergeFrom(MessageReader in, BaseViewController intro, int tag) throws IOException {
    switch (tag) {
    case 2:
      this.success = in.readBool();

      return true;
    }

    return false;
  }

  @Override
  public final void writeTo(MessageWriter out, boolean strict, Class section) throws IOException {
    if (section != null && !section.equals(UpdateOrderPassengerResponse.class)) {
       throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(UpdateOrderPassengerResponse.class), " does not extends ", String.valueOf(section)));
    }
    // The id written under field 1 is the same value getId returns.
    out.writeEnum(1, 306);
    if (section != null && section.equals(UpdateOrderPassengerResponse.class)) { section = null; }
    if (section == null) {
      if (this.success != null) {
        out.writeBool(2, this.success);
      }
      else {
        throw new RequiredFieldException("UpdateOrderPassengerResponse", "success");
      }

    }
  }

  @Override
  public final void describeFields(TextBuilder buffer, ThemeVariant policy) {
    buffer.append("UpdateOrderPassengerResponse{");
    if (policy.hasDefault()) {
      buffer.append("..}");
    }
    else {
      Object payload = Redaction.redactValue(1, this.success);
      // The slot for tag 2 decides how the field is shown. When the slot is enabled, nothing is
      // printed for the field and only the closing brace follows.
      Theme slot = policy.getSlot(2);
      if (!slot.isEnabled()) {
        StringBuilder item = buffer.builder;
        // When appendIfNotDefault returns true, the value is replaced by "{..}"; otherwise the
        // redacted payload follows.
        if (PrintHelper.appendIfNotDefault(item, "success*", buffer, "=", slot)) {
          buffer.append("{..}");
        }
        else {
          buffer.appendValue(payload);
        }

      }

      buffer.append("}");
    }
  }

  @Override
  public final String toString() {
    TextBuilder buffer = new TextBuilder();
    describeFields(buffer, ThemeVariant.STYLE_PRIMARY);
    return buffer.toString();
  }
}
