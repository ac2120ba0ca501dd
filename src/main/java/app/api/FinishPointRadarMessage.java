/*
 * Message with no fields and type id 316: it reads nothing, is always initialized, writes only its
 * id and prints as FinishPointRadarMessage{}.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import text.TextBuilder;

public final class FinishPointRadarMessage implements Message2 {
   @Override
   public final int getId() {
      return 316;
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final boolean mergeFrom(MessageReader input, BaseViewController extensionRegistry, int tag) {
      // No tag belongs to this message, so every tag is reported as unhandled.
      return false;
   }

   @Override
   public final void writeTo(MessageWriter output, boolean isDeepClone, Class stopAfter) throws IOException {
      // A stopAfter naming any other class throws, since this message has no parent to delegate
      // to.
      if (stopAfter != null && !stopAfter.equals(FinishPointRadarMessage.class)) {
         throw new RuntimeException(
            UtilsKt.concatThreeStrings(String.valueOf(FinishPointRadarMessage.class), " does not extends ", String.valueOf(stopAfter))
         );
      } else {
         output.writeEnum(1, 316);
         // the message has no fields to write
         if (stopAfter != null && stopAfter.equals(FinishPointRadarMessage.class)) {
            ;
         }
      }
   }

   @Override
   public final void appendFields(TextBuilder stringBuilder, ThemeVariant theme) {
      stringBuilder.append("FinishPointRadarMessage{");
      if (theme.hasDefault()) {
         stringBuilder.append("..}");
      } else {
         stringBuilder.append("}");
      }
   }

   @Override
   public final String toString() {
      // Builds the same text that appendFields gives when the theme has no default, without
      // creating a TextBuilder or consulting a theme.
      return new StringBuilder().append("FinishPointRadarMessage{").append("}").substring(0);
   }
}
