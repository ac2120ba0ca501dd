/*
 * Message 419 holding a customer's rating, newbie flag and name. Every field is optional, so
 * isInitialized is always true. parseField reads tags 1, 3 and 4, and writeTo writes the id in
 * field 1 followed by only the non-default fields. appendFields prints the fields through
 * Redaction.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import printing.PrintHelper;
import java.io.IOException;
import app.ui.base.BaseViewController;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class CustomerDetails implements Message2 {
  public float rating;
  public boolean newbie;
  public String fullName;
  /**
   * The customer's phone, which the offer screen's banner shows (BookingScreenController). No wire
   * field is read into it (tag 2 is not decoded), so it is null unless set.
   */
  public String phone;


  @Override
  public final int getId() {
    return 419;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final boolean parseField(MessageReader reader, BaseViewController baseViewController, int i) throws IOException {
    // Any tag other than 1, 3 or 4 returns false without reading from the reader.
    if (i != 1) {
      if (i != 3) {
        if (i != 4) {
          return false;
        }
        this.fullName = reader.readString();
        return true;
      }
      this.newbie = reader.readBool();
      return true;
    }
    this.rating = reader.readFloat();
    return true;
  }

  @Override
  public final void writeTo(MessageWriter writer, boolean withTypes, Class type) throws IOException {
    Class fieldsType;
    // The class is final and has no message ancestor, so any other requested type throws before
    // anything is written.
    if (type != null && !type.equals(CustomerDetails.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(CustomerDetails.class), " does not extends ", String.valueOf(type)));
    }
    writer.writeEnum(1, 419);
    if (type != null && type.equals(CustomerDetails.class)) {
      fieldsType = null;
    } else {
      fieldsType = type;
    }
    if (fieldsType == null) {

      // Default values are skipped: a rating of 0 and a false newbie flag are not written, so
      // after parsing they come back as the Java defaults of a fresh instance.
      float rating = this.rating;
      if (rating != 0.0d) {
        writer.writeFloat(1, rating);
      }
      boolean newbie = this.newbie;
      if (newbie) {
        writer.writeBool(3, newbie);
      }
      // phone is never written, so it does not survive a round trip through writeTo and
      // parseField.
      String str = this.fullName;
      if (str != null) {
        writer.writeString(4, str);
      }

    }
  }

  @Override
  public final void appendFields(TextBuilder builder, ThemeVariant variant) {
    builder.append("CustomerDetails{");
    if (variant.hasDefault()) {
      builder.append("..}");
      return;
    }
    k4_2 appender = new k4_2(3, builder, variant);
    appender.f("rating", 1, Redaction.redactValue(1, this.rating));
    PrintHelper.appendFlag(this.newbie, 1, appender, 3, "newbie");
    appender.h(4, "fullName", Redaction.redactText(2, this.fullName));
    builder.append("}");
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    appendFields(builder, ThemeVariant.STYLE_PRIMARY);
    return builder.toString();
  }
}
