/*
 * Carries two driver lists as wire message 317: Identifier messages under field 2 and DriverInfo
 * messages under field 3. Neither list is required, so hasRequiredFields always returns true and
 * write never throws RequiredFieldException; a list that was never read stays null and is skipped.
 * readField appends one element per occurrence, and print shows both lists through redaction.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class UpdatePointRadarDriverMessage implements Message2 {
  /**
   * Null until a field 3 arrives; each occurrence adds one entry in wire order.
   */
  public java.util.ArrayList<DriverInfo> driverInfos;

  /**
   * driver ids that no longer in pickup radar of the passenger
   */
  public java.util.ArrayList<Identifier> obsoleteDriverIds;

  public UpdatePointRadarDriverMessage() {
  }

  @Override
  public int getId() {
    return 317;
  }

  @Override
  public boolean hasRequiredFields() {
    return true;
  }

  @Override
  public boolean readField(final MessageReader reader, final BaseViewController controller, final int fieldNumber) throws IOException {
    switch (fieldNumber) {
      case 2:
        // Created on first use, so a message with no field 2 keeps obsoleteDriverIds null rather
        // than empty.
        if (obsoleteDriverIds == null) {
          obsoleteDriverIds = new java.util.ArrayList<>();
        }
        obsoleteDriverIds.add(reader.readMessage(controller));
        return true;
      case 3:
        if (driverInfos == null) {
          driverInfos = new java.util.ArrayList<>();
        }
        driverInfos.add(reader.readMessage(controller));
        return true;
    }
    return false;
  }

  @Override
  public void write(final MessageWriter writer, final boolean sendWrappedMLets, final Class stamp) throws IOException {
    if (stamp != null && !stamp.equals(UpdatePointRadarDriverMessage.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(UpdatePointRadarDriverMessage.class), " does not extends ", String.valueOf(stamp)));
    }
    writer.writeEnum(1, 317);
    final Class baseIfEmpty = stamp != null && stamp.equals(UpdatePointRadarDriverMessage.class) ? null : stamp;
    // stamp has passed the check above, so this block always runs; each element becomes its own
    // nested group, all identifiers before all driver infos.
    if (baseIfEmpty == null) {
      if (obsoleteDriverIds != null) {
        for (final Identifier value : obsoleteDriverIds) {
          writer.writeGroup(2, sendWrappedMLets, sendWrappedMLets ? Identifier.class : null, value);
        }
      }
      if (driverInfos != null) {
        for (final DriverInfo value : driverInfos) {
          writer.writeGroup(3, sendWrappedMLets, sendWrappedMLets ? DriverInfo.class : null, value);
        }
      }
    }
  }

  @Override
  public final void print(final TextBuilder sb, final ThemeVariant theme) {
    sb.append("UpdatePointRadarDriverMessage{");
    if (theme.hasDefault()) {
      sb.append("..}");
      return;
    }
    final k4_2 fields = new k4_2(3, sb, theme);
    // Printed in wire order, field 2 before field 3, though the fields are declared the other way
    // round.
    fields.e("obsoleteDriverIds",
        Redaction.redactMessages(obsoleteDriverIds), 0x2);
    fields.e("driverInfos",
        Redaction.redactMessages(driverInfos), 0x3);
    sb.append("}");
  }

  @Override
  public final String toString() {
    final TextBuilder sb = new TextBuilder();
    print(sb, ThemeVariant.STYLE_PRIMARY);
    return sb.toString();
  }
}
