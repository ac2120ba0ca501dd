/*
 * Asks to switch the driving-home setting on or off and optionally supplies a home address as a
 * Waypoint. enabled is the only required field: isInitialized checks it, and writeTo throws
 * RequiredFieldException when it is null. parseField, writeTo and appendFields each handle the two
 * fields in number order.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import app.model3.Waypoint;

public final class UpdateDrivingHomeRequest implements Message2 {

   // property

   public Boolean enabled;
   public Waypoint homeAddress;


   @Override
   public final int getId() {
      return 2555;
   }

   @Override
   public final boolean isInitialized() {
      return enabled != null;
   }

   @Override
   public final boolean parseField(MessageReader reader, BaseViewController registry, int fieldNumber) throws IOException {
      switch (fieldNumber) {
         default: return false;
         case 1: { enabled = reader.readBool(); break; }
         case 2: { homeAddress = (Waypoint) reader.readMessage(registry); break; }
      }
      return true;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean binary, Class skipFields) throws IOException {
      if (skipFields != null && !skipFields.equals(UpdateDrivingHomeRequest.class)) { throw new RuntimeException(UpdateDrivingHomeRequest.class +
            " does not extends " + skipFields); }
      // begin
      writer.writeEnum(1, getId());
      // A non-null skipFields reaching this line equals this class, so the early return is not
      // taken and the body follows.
      Class nextSkip = skipFields != null && skipFields.equals(UpdateDrivingHomeRequest.class) ? null : skipFields;
      if (nextSkip != null) { return; }
      // body
      if (enabled == null) { throw new RequiredFieldException("UpdateDrivingHomeRequest", "enabled"); }
      writer.writeBool(1, enabled);
      // Without homeAddress, only the type id and field 1 are written.
      if (homeAddress != null) {
         writer.writeGroup(2, binary, binary ? Waypoint.class : null, homeAddress);
      }

   }

   @Override
   public final void appendFields(TextBuilder builder, ThemeVariant theme) {
      builder.append("UpdateDrivingHomeRequest{");
      // special behaviour for "..}"
      if (theme.hasDefault()) { builder.append("..}"); return; }
      k4_2 appender = new k4_2(3, builder, theme);
      // appender code
      appender.f("enabled*", 1, Redaction.redactValue(1, enabled));
      appender.d(2, "homeAddress", Redaction.redactMessage(homeAddress));
      builder.append("}");
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      appendFields(builder, ThemeVariant.STYLE_PRIMARY);
      return builder.toString();
   }

}
