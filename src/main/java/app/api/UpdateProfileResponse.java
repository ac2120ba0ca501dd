/*
 * Reports the result of a profile update as a CarUpdateStatus, carried as an int32 in field 3.
 * parseField maps the known codes to statuses, writeTo writes result.code back, and result is the
 * only required field. appendFields prints result without the shared appender and takes its layout
 * from theme slot 3 instead.
 */
package app.api;

import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import printing.PrintHelper;
import text.TextBuilder;

public final class UpdateProfileResponse implements Message2 {

   // property

   public CarUpdateStatus result;


   @Override
   public final int getId() {
      return 139;
   }

   @Override
   public final boolean isInitialized() {
      return result != null;
   }

   @Override
   public final boolean parseField(MessageReader reader, BaseViewController registry, int fieldNumber) throws IOException {
      switch (fieldNumber) {
         default: return false;
         // Codes map 0 to UPDATED, 1 to NOT_ALLOWED, 2 to INVALID_CAR_MODEL and 100 to
         // REQUEST_FAILED. Any other code, for example 3, gives null, so isInitialized turns false
         // and writeTo throws.
         case 3: { int intr = reader.readInt32(); result = intr != 0 ? intr != 1 ? intr != 2 ? intr != 100 ? null : CarUpdateStatus.REQUEST_FAILED : CarUpdateStatus.INVALID_CAR_MODEL : CarUpdateStatus.NOT_ALLOWED : CarUpdateStatus.UPDATED; break; }
      }
      return true;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean binary, Class skipFields) throws IOException {
      if (skipFields != null && !skipFields.equals(UpdateProfileResponse.class)) { throw new RuntimeException(UpdateProfileResponse.class +
            " does not extends " + skipFields); }
      // begin
      writer.writeEnum(1, getId());
      Class nextSkip = skipFields != null && skipFields.equals(UpdateProfileResponse.class) ? null : skipFields;
      if (nextSkip != null) { return; }
      // body
      if (result == null) { throw new RequiredFieldException("UpdateProfileResponse", "result"); }
      // The status is written as its code in field 3, matching the number parseField reads.
      writer.writeInt32(3, result.code);

   }

   @Override
   public final void appendFields(TextBuilder builder, ThemeVariant theme) {
      builder.append("UpdateProfileResponse{");
      // special behaviour for "..}"
      if (theme.hasDefault()) { builder.append("..}"); return; }
      // The redacted value is computed before the slot check, even when nothing ends up printed.
      Object redactedValue = Redaction.redactValue(1, result);
      Theme subtheme = theme.getSlot(3);
      // When slot 3 is enabled, result is left out entirely. Otherwise, the answer from
      // appendOrSkip chooses between the "{..}" placeholder and the redacted value.
      if (!subtheme.isEnabled()) {
         if (PrintHelper.appendOrSkip(builder.buffer, "result*", builder, "=", subtheme)) { builder.append("{..}"); } else { builder.appendValue(redactedValue); }
      }
      builder.append("}");
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      appendFields(builder, ThemeVariant.STYLE_PRIMARY);
      return builder.toString();
   }

}
