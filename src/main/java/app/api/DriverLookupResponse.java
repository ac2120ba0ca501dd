/*
 * Holds a list of driver entries as a message with type id 413. Each field 2 read by parseField
 * appends one nested DriverInfo2, and writeTo writes one field 2 per list entry after the type id.
 * Nothing is required, so isInitialized is always true.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import message.Message2;
import message.MessageReader;
import app.theme.model.ThemeVariant;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;
import java.util.ArrayList;

public final class DriverLookupResponse implements Message2 {
  public ArrayList drivers;

  @Override
  public final int getId() {
    return 413;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final boolean parseField(MessageReader reader, BaseViewController viewController, int fieldId)
      throws IOException {
    // Any field number other than 2 is reported as unknown by returning false.
    if(fieldId != 2) {
      return false;
    }

    // The list is created lazily, so a message with no field 2 leaves drivers null rather than
    // empty.
    if(this.drivers == null) {
      this.drivers = new ArrayList();
    }
    this.drivers.add(((DriverInfo2)reader.readMessage(viewController)));
    return true;
  }

  @Override
  public final void writeTo(MessageWriter delegate, boolean packedNested, Class clazz) throws IOException {
    if(clazz != null && !clazz.equals(DriverLookupResponse.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(DriverLookupResponse.class), " does not extends ", String.valueOf(clazz)));
    }

    clazz = clazz == null || clazz.equals(DriverLookupResponse.class) ? null : clazz;
    delegate.writeEnum(1, this.getId());
    if(clazz == null && this.drivers != null) {
      for(Object object: this.drivers) {
        // Each entry is cast to DriverInfo2. Any other object in the untyped list throws
        // ClassCastException here, after earlier entries have already been written.
        delegate.writeGroup(2, packedNested, packedNested ? DriverInfo2.class : null, ((DriverInfo2)object));
      }
    }
  }

  @Override
  public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
    textBuilder.append("DriverLookupResponse{");
    if(themeVariant.hasDefault()) {
      textBuilder.append("..}");
      return;
    }

    k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
    // The whole list goes through redactMessages before it is printed.
    fieldAppender.e("drivers", Redaction.redactMessages(this.drivers), 2);
    textBuilder.append("}");
  }

  @Override
  public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    this.appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
    return textBuilder.toString();
  }
}
