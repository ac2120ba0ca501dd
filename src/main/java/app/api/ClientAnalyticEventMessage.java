/*
 * Analytic event message, type id 1152, holding two repeated lists: string entries under tag 2 and
 * string-to-double entries under tag 3. mergeFrom appends each incoming entry to the matching list
 * and creates the list on first use. writeTo writes the id, then every text entry, then every
 * numeric entry. No field is required, so isInitialized always returns true.
 */
package app.api;

import app.model3.StringDoubleEntry;
import app.model3.StringEntry;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ClientAnalyticEventMessage implements Message2 {
   /**
    * Both lists stay null until an entry with their tag arrives, and they keep entries in read
    * order.
    */
   public ArrayList textValues;
   public ArrayList numericValues;

   @Override
   public final int getId() {
      return 1152;
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final boolean mergeFrom(MessageReader input, BaseViewController extensionRegistry, int tag) throws IOException {
      // Every tag-2 or tag-3 occurrence adds one element, so merging the same input twice doubles
      // the lists.
      if (tag == 2) {
         if (this.textValues == null) {
            this.textValues = new ArrayList();
         }

         // The cast fails with ClassCastException if the nested message read is not a StringEntry.
         this.textValues.add((StringEntry)input.readMessage(extensionRegistry));
      } else {
         if (tag != 3) {
            return false;
         }

         if (this.numericValues == null) {
            this.numericValues = new ArrayList();
         }

         this.numericValues.add((StringDoubleEntry)input.readMessage(extensionRegistry));
      }

      return true;
   }

   @Override
   public final void writeTo(MessageWriter output, boolean isDeepClone, Class stopAfter) throws IOException {
      // With no parent message, any stopAfter other than null or this class throws.
      if (stopAfter != null && !stopAfter.equals(ClientAnalyticEventMessage.class)) {
         throw new RuntimeException(
            UtilsKt.concatThreeStrings(String.valueOf(ClientAnalyticEventMessage.class), " does not extends ", String.valueOf(stopAfter))
         );
      } else {
         output.writeEnum(1, 1152);
         if (stopAfter != null && stopAfter.equals(ClientAnalyticEventMessage.class)) {
            stopAfter = null;
         }

         if (stopAfter == null) {
            // All text entries are written before all numeric ones, so the original interleaving
            // of tags 2 and 3 in the input is not kept.
            if (this.textValues != null) {
               Iterator textIterator = this.textValues.iterator();

               while (textIterator.hasNext()) {
                  StringEntry textValue = (StringEntry)textIterator.next();
                  output.writeGroup(2, isDeepClone, isDeepClone ? StringEntry.class : null, textValue);
               }
            }

            if (this.numericValues != null) {
               Iterator numericIterator = this.numericValues.iterator();

               while (numericIterator.hasNext()) {
                  StringDoubleEntry numericValue = (StringDoubleEntry)numericIterator.next();
                  output.writeGroup(3, isDeepClone, isDeepClone ? StringDoubleEntry.class : null, numericValue);
               }
            }
         }
      }
   }

   @Override
   public final void appendFields(TextBuilder stringBuilder, ThemeVariant theme) {
      stringBuilder.append("ClientAnalyticEventMessage{");
      if (theme.hasDefault()) {
         stringBuilder.append("..}");
      } else {
         // Each list is passed with its name and wire tag after going through
         // Redaction.redactMessages.
         k4_2 output_chunk = new k4_2(
            3, stringBuilder, theme
         );

         output_chunk.e("textValues", Redaction.redactMessages(this.textValues), 2);
         output_chunk.e("numericValues", Redaction.redactMessages(this.numericValues), 3);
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
