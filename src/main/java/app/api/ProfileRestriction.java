/*
 * Records a restriction on a profile: a CancellationLimit reason, a till value and a legacy
 * boolean flag. The reason travels as an int32 code of which only 1 is understood, till is a
 * required int64, and the flag is optional. parseField decodes the fields, and writeTo checks
 * reason and till before writing them. appendFields prints all three, with reason and till starred
 * as required.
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
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ProfileRestriction implements Message2 {

   // property

   public CancellationLimit reason;
   public Long till;
   public boolean obsoleteShadowBan;


   @Override
   public final int getId() {
      return 916;
   }

   @Override
   public final boolean isInitialized() {
      return reason != null && till != null;
   }

   @Override
   public final boolean parseField(MessageReader reader, BaseViewController registry, int fieldNumber) throws IOException {
      switch (fieldNumber) {
         default: return false;
         // Only code 1 maps to TOO_MANY_CANCELLATIONS. Any other code, for example 2, sets reason
         // to null, so isInitialized then returns false and writeTo throws RequiredFieldException.
         case 1: { int intr = reader.readInt32(); reason = intr != 1 ? null : CancellationLimit.TOO_MANY_CANCELLATIONS; break; }
         // till is a boxed Long, so a message without field 2 leaves it null rather than 0, and
         // isInitialized reports that.
         case 2: { till = reader.readInt64(); break; }
         case 3: { obsoleteShadowBan = reader.readBool(); break; }
      }
      return true;
   }

   @Override
   public final void writeTo(MessageWriter writer, boolean binary, Class skipFields) throws IOException {
      if (skipFields != null && !skipFields.equals(ProfileRestriction.class)) { throw new RuntimeException(ProfileRestriction.class +
            " does not extends " + skipFields); }
      // begin
      writer.writeEnum(1, getId());
      Class nextSkip = skipFields != null && skipFields.equals(ProfileRestriction.class) ? null : skipFields;
      if (nextSkip != null) { return; }
      // body
      if (reason == null) { throw new RequiredFieldException("ProfileRestriction", "reason"); }
      // TOO_MANY_CANCELLATIONS is the only reason; its code is 1
      writer.writeInt32(1, 1);
      // Only null is checked here, so a till of 0 is still written, unlike the primitive
      // timestamps in OrderLog.
      if (till == null) { throw new RequiredFieldException("ProfileRestriction", "till"); }
      writer.writeInt64(2, till);
      // false is the default and is not written, so a false flag and a missing one read back the
      // same.
      if (obsoleteShadowBan) { writer.writeBool(3, obsoleteShadowBan); }

   }

   @Override
   public final void appendFields(TextBuilder builder, ThemeVariant theme) {
      builder.append("ProfileRestriction{");
      // special behaviour for "..}"
      if (theme.hasDefault()) { builder.append("..}"); return; }
      k4_2 appender = new k4_2(3, builder, theme);
      // appender code
      appender.f("reason*", 1, Redaction.redactValue(1, reason));
      appender.f("till*", 2, Redaction.redactValue(1, till));
      // The boolean goes through PrintHelper.appendBooleanValue rather than straight to the
      // appender.
      PrintHelper.appendBooleanValue(obsoleteShadowBan, 1, appender, 3, "obsoleteShadowBan");
      builder.append("}");
   }

   @Override
   public final String toString() {
      TextBuilder builder = new TextBuilder();
      appendFields(builder, ThemeVariant.STYLE_PRIMARY);
      return builder.toString();
   }

}
