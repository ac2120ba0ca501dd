/*
 * The GeoResponse fields come first in both directions. writeFields writes the parent's fields
 * before tags 2 and 3, and parseField takes tags 2 and 3 itself and hands every other tag to
 * GeoResponse. writeTo either passes a foreign type up to the parent or writes the id and then the
 * whole field chain.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.MessageReader;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

/**
 * Message 668 that adds a time zone id and offset to the fields of GeoResponse; field 1 of the
 * wire form holds the message id.
 */
public final class TimeZoneResponse extends GeoResponse {
  public String timeZoneId;
  /**
   * Zero means unset: writeFields omits tag 3 when the offset is 0, and a parsed message without
   * tag 3 keeps 0.
   */
  public long timezoneOffset;

  @Override
  public final void writeFields(MessageWriter writer, boolean withTypes, Class type) throws IOException {
    Class fieldsType;
    if (type != null && type.equals(TimeZoneResponse.class)) {
      fieldsType = null;
    } else {
      fieldsType = type;
    }
    super.writeFields(writer, withTypes, fieldsType);
    // Tags 2 and 3 follow the parent's fields and are skipped when a foreign type was passed.
    if (fieldsType == null) {

      String str = this.timeZoneId;
      if (str != null) {
        writer.writeString(2, str);
      }
      long offset = this.timezoneOffset;
      if (offset != 0) {
        writer.writeInt64(3, offset);
      }

    }
  }

  @Override
  public final int getId() {
    return 668;
  }

  @Override
  public final boolean isInitialized() {
    // Returns true without asking GeoResponse, so nothing the parent requires is checked here.
    return true;
  }

  @Override
  public final boolean parseField(MessageReader reader, BaseViewController baseViewController, int i) throws IOException {
    if (i != 2) {
      if (i != 3) {
        return super.parseField(reader, baseViewController, i);
      }
      this.timezoneOffset = reader.readInt64();
      return true;
    }
    this.timeZoneId = reader.readString();
    return true;
  }

  @Override
  public final void writeTo(MessageWriter writer, boolean withTypes, Class type) throws IOException {
    if (type != null && !type.equals(TimeZoneResponse.class)) {
      super.writeTo(writer, withTypes, type);
      return;
    }
    writer.writeEnum(1, 668);
    // type is null or this class here, and writeFields turns either into null, so this class's
    // tags are written.
    writeFields(writer, withTypes, type);
  }

  @Override
  public final void appendFields(TextBuilder builder, ThemeVariant variant) {
    builder.append("TimeZoneResponse{");
    if (variant.hasDefault()) {
      builder.append("..}");
      return;
    }
    super.appendFields(builder, variant);
    k4_2 appender = PrintHelper.startFields(builder, ", ", builder, variant);
    appender.h(2, "timeZoneId", Redaction.redactText(1, this.timeZoneId));
    appender.f("timezoneOffset", 3, Redaction.redactValue(1, this.timezoneOffset));
    builder.append("}");
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    appendFields(builder, ThemeVariant.STYLE_PRIMARY);
    return builder.toString();
  }
}
