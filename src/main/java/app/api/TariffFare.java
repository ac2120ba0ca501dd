/*
 * Holds a fare tariff as wire message 279 with five amounts under the sparse field numbers 2, 4,
 * 6, 12 and 21. write emits the id and passes the body to writeFields, which is public and takes
 * the stamp; the class is not final. The three amounts held as Long are required, while
 * maximumAmount and perHourAmount are plain longs sent only when non-zero.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public class TariffFare implements Message2 {
  /**
   * Held as Long so an unread required amount is null; the two long fields default to 0 instead.
   */
  public Long minimumAmount;

  public long maximumAmount;

  public Long perKilometerAmount;

  public Long flagDownAmount;

  public long perHourAmount;

  public TariffFare() {
  }

  @Override
  public int getId() {
    return 279;
  }

  @Override
  public boolean hasRequiredFields() {
    return minimumAmount != null
        && perKilometerAmount != null
        && flagDownAmount != null;
  }

  @Override
  public boolean readField(final MessageReader reader, final BaseViewController controller, final int fieldNumber) throws IOException {
    // Field numbers are not contiguous: 3, 5 and 7 to 11, for example, reach the false return
    // below.
    switch (fieldNumber) {
      case 2:
        minimumAmount = reader.readLong();
        return true;
      case 4:
        perKilometerAmount = reader.readLong();
        return true;
      case 6:
        flagDownAmount = reader.readLong();
        return true;
      case 12:
        maximumAmount = reader.readLong();
        return true;
      case 21:
        perHourAmount = reader.readLong();
        return true;
    }
    return false;
  }

  @Override
  public void write(final MessageWriter writer, final boolean sendWrappedMLets, final Class stamp) throws IOException {
    if (stamp != null && !stamp.equals(TariffFare.class)) {
      // The message names the runtime class from getClass(), while the check compares against
      // TariffFare.class.
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(getClass()), " does not extends ", String.valueOf(stamp)));
    }
    writer.writeEnum(1, 279);
    writeFields(writer, sendWrappedMLets, stamp);
  }

  public void writeFields(final MessageWriter writer, final boolean sendWrappedMLets, final Class stamp) throws IOException {
    // When called from write, stamp is null or TariffFare.class here, so the body runs; a direct
    // call with any other stamp writes nothing.
    final Class baseIfEmpty = stamp != null && stamp.equals(TariffFare.class) ? null : stamp;
    if (baseIfEmpty == null) {
      if (minimumAmount == null) {
        throw new RequiredFieldException("TariffFare", "minimumAmount");
      }
      writer.writeInt64(2, minimumAmount);
      if (perKilometerAmount == null) {
        throw new RequiredFieldException("TariffFare", "perKilometerAmount");
      }
      writer.writeInt64(4, perKilometerAmount);
      if (flagDownAmount == null) {
        throw new RequiredFieldException("TariffFare", "flagDownAmount");
      }
      writer.writeInt64(6, flagDownAmount);
      // A maximumAmount of 0 is left out and a reader sees 0 again; a 0 in a required amount is
      // still written.
      if (maximumAmount != 0L) {
        writer.writeInt64(12, maximumAmount);
      }
      if (perHourAmount != 0L) {
        writer.writeInt64(21, perHourAmount);
      }
    }
  }

  @Override
  public void print(final TextBuilder sb, final ThemeVariant theme) {
    sb.append("TariffFare{");
    if (theme.hasDefault()) {
      sb.append("..}");
      return;
    }
    final k4_2 fields = new k4_2(3, sb, theme);
    fields.f("minimumAmount*", 0x2,
        Redaction.redactValue(1, minimumAmount));
    fields.f("perKilometerAmount*", 0x4,
        Redaction.redactValue(1, perKilometerAmount));
    fields.f("flagDownAmount*", 0x6,
        Redaction.redactValue(1, flagDownAmount));
    fields.f("maximumAmount", 0xc,
        Redaction.redactValue(1, maximumAmount));
    // 0x15 is field 21, the number perHourAmount uses in readField and writeFields.
    fields.f("perHourAmount", 0x15,
        Redaction.redactValue(1, perHourAmount));
    sb.append("}");
  }

  @Override
  public String toString() {
    final TextBuilder sb = new TextBuilder();
    print(sb, ThemeVariant.STYLE_PRIMARY);
    return sb.toString();
  }
}
