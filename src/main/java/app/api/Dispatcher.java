/*
 * Dispatcher message, type id 240, extending User with an optional dispatcherId under tag 2 and an
 * integration flag under tag 4. When stopAfter names another class, writeTo delegates to User's
 * writeTo. Otherwise it writes the id and calls writeFields, which writes User's fields before its
 * own. mergeFrom takes tags 2 and 4 and passes every other tag to User.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.MessageReader;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class Dispatcher extends User {
   public Identifier dispatcherId;
   public boolean integration;

   @Override
   public final void writeFields(MessageWriter output, boolean isDeepClone, Class stopAfter) throws IOException {
      // When stopAfter is Dispatcher it is cleared, so User's fields and these follow in full; any
      // other class is passed up, and the two fields here are skipped.
      if (stopAfter != null && stopAfter.equals(Dispatcher.class)) {
         stopAfter = null;
      }

      super.writeFields(output, isDeepClone, stopAfter);
      if (stopAfter == null) {
         if (this.dispatcherId != null) {
            output.writeGroup(2, isDeepClone, isDeepClone ? Identifier.class : null, this.dispatcherId);
         }

         // false is the default and is not written, so a missing tag 4 reads back as false.
         if (this.integration) {
            output.writeBool(4, this.integration);
         }
      }
   }

   @Override
   public final int getId() {
      return 240;
   }

   @Override
   public final boolean isInitialized() {
      // Neither dispatcher field is required.
      return true;
   }

   @Override
   public final boolean mergeFrom(MessageReader input, BaseViewController extensionRegistry, int tag) throws IOException {
      if (tag != 2) {
         if (tag != 4) {
            return super.mergeFrom(input, extensionRegistry, tag);
         } else {
            this.integration = input.readBool();
            return true;
         }
      } else {
         this.dispatcherId = (Identifier)input.readMessage(extensionRegistry);
         return true;
      }
   }

   @Override
   public final void writeTo(MessageWriter output, boolean isDeepClone, Class stopAfter) throws IOException {
      if (stopAfter != null && !stopAfter.equals(Dispatcher.class)) {
         super.writeTo(output, isDeepClone, stopAfter);
      } else {
         output.writeEnum(1, 240);
         this.writeFields(output, isDeepClone, stopAfter);
      }
   }

   @Override
   public final void appendFields(TextBuilder stringBuilder, ThemeVariant theme) {
      stringBuilder.append("Dispatcher{");
      if (theme.hasDefault()) {
         stringBuilder.append("..}");
      } else {
         // User's appendFields runs first, after the Dispatcher{ prefix; the appender created with
         // ", " then adds dispatcherId and integration.
         super.appendFields(stringBuilder, theme);
         k4_2 output_chunk = PrintHelper.createFieldAppender(
            stringBuilder, ", ", stringBuilder, theme
         );

         output_chunk.d(
            2, "dispatcherId", Redaction.digestMessage(this.dispatcherId, 1)
         );

         PrintHelper.appendBoolField(this.integration, 1, output_chunk, 4, "integration");
         stringBuilder.append("}");
      }
   }

   @Override
   public final String toString() {
      TextBuilder text = new TextBuilder();
      this.appendFields(text, ThemeVariant.STYLE_PRIMARY);
      return text.toString();
   }
}
