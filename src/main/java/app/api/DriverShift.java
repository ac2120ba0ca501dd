/*
 * Message 955 describing a driver's shift: the time and status of the last update, two long
 * values, and the app version, device model and OS SDK level as strings. Only lastUpdateTime is
 * required, by both isInitialized and writeTo. parseField reads tags 2 to 8 in any order. writeTo
 * emits the id in field 1 and then each field that is set, skipping nulls and zero longs.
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

public final class DriverShift implements Message2 {
  /**
   * Boxed so that absence can be told apart from zero; isInitialized and writeTo both require it
   * to be non-null.
   */
  public Long lastUpdateTime;
  public DriverStatus lastUpdateStatus;
  public long availableForJob;
  /**
   * Zero counts as unset: writeTo omits tag 5 when busy is 0, and tag 4 when availableForJob is 0.
   */
  public long busy;
  public String version;
  public String deviceModel;
  public String osSdkInt;


  @Override
  public final int getId() {
    return 955;
  }

  @Override
  public final boolean isInitialized() {
    return this.lastUpdateTime != null;
  }

  @Override
  public final boolean parseField(MessageReader reader, BaseViewController baseViewController, int i) throws IOException {
    // Tags 2 to 8 each set one field. Tag 1, which writeTo uses for the id, and any other tag
    // return false.
    if (i == 2) {
      this.lastUpdateTime = reader.readInt64();
      return true;
    } else if (i == 3) {
      // DriverStatus.fromCode picks the status from the code; an unknown code may leave the
      // field without a status.
      this.lastUpdateStatus = DriverStatus.fromCode(reader.readInt32());
      return true;
    } else if (i == 4) {
      this.availableForJob = reader.readInt64();
      return true;
    } else if (i == 5) {
      this.busy = reader.readInt64();
      return true;
    } else if (i == 6) {
      this.version = reader.readString();
      return true;
    } else if (i == 7) {
      this.deviceModel = reader.readString();
      return true;
    } else if (i != 8) {
      return false;
    } else {
      this.osSdkInt = reader.readString();
      return true;
    }
  }

  @Override
  public final void writeTo(MessageWriter writer, boolean withTypes, Class type) throws IOException {
    Class fieldsType;
    // The class is final and has no message ancestor, so a type other than itself is rejected
    // before the id is written.
    if (type != null && !type.equals(DriverShift.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(DriverShift.class), " does not extends ", String.valueOf(type)));
    }
    writer.writeEnum(1, 955);
    if (type != null && type.equals(DriverShift.class)) {
      fieldsType = null;
    } else {
      fieldsType = type;
    }
    if (fieldsType == null) {
      Long updateTime = this.lastUpdateTime;
      // This is thrown after field 1 is written, which leaves the writer with a partial message;
      // check isInitialized first.
      if (updateTime == null) {
        throw new RequiredFieldException("DriverShift", "lastUpdateTime");
      }

      writer.writeInt64(2, updateTime);
      DriverStatus dispatcherStatus = this.lastUpdateStatus;
      // A null status is left out rather than written with a placeholder code.
      if (dispatcherStatus != null) {
        writer.writeInt32(3, dispatcherStatus.code);
      }
      long available = this.availableForJob;
      // A value of 0 is not written, so after a round trip an unset field and an explicit 0 look
      // the same.
      if (available != 0) {
        writer.writeInt64(4, available);
      }
      long busy = this.busy;
      if (busy != 0) {
        writer.writeInt64(5, busy);
      }
      String version = this.version;
      if (version != null) {
        writer.writeString(6, version);
      }
      String model = this.deviceModel;
      if (model != null) {
        writer.writeString(7, model);
      }
      String sdkInt = this.osSdkInt;
      if (sdkInt != null) {
        writer.writeString(8, sdkInt);

      }
    }
  }

  @Override
  public final void appendFields(TextBuilder builder, ThemeVariant variant) {
    builder.append("DriverShift{");
    if (variant.hasDefault()) {
      builder.append("..}");
      return;
    }
    k4_2 appender = new k4_2(3, builder, variant);
    appender.f("lastUpdateTime*", 2, Redaction.redactValue(1, this.lastUpdateTime));
    appender.f("lastUpdateStatus", 3, Redaction.redactValue(1, this.lastUpdateStatus));
    appender.f("availableForJob", 4, Redaction.redactValue(1, this.availableForJob));
    appender.f("busy", 5, Redaction.redactValue(1, this.busy));
    appender.h(6, "version", Redaction.redactText(1, this.version));
    appender.h(7, "deviceModel", Redaction.redactText(1, this.deviceModel));
    appender.h(8, "osSdkInt", Redaction.redactText(1, this.osSdkInt));
    builder.append("}");
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    appendFields(builder, ThemeVariant.STYLE_PRIMARY);
    return builder.toString();
  }
}
