/*
 * Wraps one required Dispatcher as wire message 616, read from and written to field 3. write
 * throws RequiredFieldException while dispatcher is null and otherwise writes it as a nested
 * group. print applies the field's display rules inline rather than through a field printer.
 */
package app.api;

import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class UpdateDispatcherMessage implements Message2 {
  public Dispatcher dispatcher;

  public UpdateDispatcherMessage() {
  }

  @Override
  public int getId() {
    return 616;
  }

  @Override
  public boolean hasRequiredFields() {
    return dispatcher != null;
  }

  @Override
  public boolean readField(final MessageReader reader, final BaseViewController controller, final int fieldNumber) throws IOException {
    switch (fieldNumber) {
      case 3:
        // A later field 3 replaces any dispatcher read earlier.
        dispatcher = reader.readMessage(controller);
        return true;
    }
    return false;
  }

  @Override
  public void write(final MessageWriter writer, final boolean sendWrappedMLets, final Class stamp) throws IOException {
    if (stamp != null && !stamp.equals(UpdateDispatcherMessage.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(UpdateDispatcherMessage.class), " does not extends ", String.valueOf(stamp)));
    }
    writer.writeEnum(1, 616);
    final Class baseIfEmpty = stamp != null && stamp.equals(UpdateDispatcherMessage.class) ? null : stamp;
    if (baseIfEmpty == null) {
      if (dispatcher == null) {
        throw new RequiredFieldException("UpdateDispatcherMessage", "dispatcher");
      }
      // The element class is passed only when sendWrappedMLets is true.
      writer.writeGroup(3, sendWrappedMLets, sendWrappedMLets ? Dispatcher.class : null, dispatcher);
    }
  }

  @Override
  public final void print(final TextBuilder sb, final ThemeVariant theme) {
    sb.append("UpdateDispatcherMessage{");
    if (theme.hasDefault()) {
      sb.append("..}");
      return;
    }
    // The redacted dispatcher is printed only when slot 3 is not enabled and there is either a
    // value or a visible slot; null prints as null, a selected slot as {..}, and anything else as
    // the full nested message.
    final Message2 value = Redaction.redactMessage(dispatcher);
    final Theme slot = theme.getSlot(0x3);
    if (!slot.isEnabled() && (value != null || slot.isVisible())) {
      sb.buffer.append("dispatcher*");
      sb.append("=");
      if (value == null) {
        sb.append("null");
      } else if (slot.isSelected()) {
        sb.append("{..}");
      } else {
        PrintHelper.appendMessage(value, slot, sb);
      }
    }
    sb.append("}");
  }

  @Override
  public final String toString() {
    final TextBuilder sb = new TextBuilder();
    print(sb, ThemeVariant.STYLE_PRIMARY);
    return sb.toString();
  }
}
