/*
 * Card-payment order message that extends ApiPaymentOrder with an authorization time under tag 12
 * and a payment3dsUrl string under tag 16. writeTo writes the type id 1183 under tag 1 and then
 * calls writeFields. writeFields lets the parent write its fields first and then adds these two.
 * mergeFrom handles tags 12 and 16 and hands every other tag to the parent. appendFields prints
 * the parent's fields and then these two, and toString renders the result with STYLE_PRIMARY.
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

public final class ApiCardPaymentOrder extends ApiPaymentOrder {
   public long authorizedAt;
   public String payment3dsUrl;

   @Override
   public final void writeFields(MessageWriter output, boolean isDeepClone, Class stopAfter) throws IOException {
      // Reaching this class clears stopAfter, so the parent writes all its fields and this class's
      // own fields follow; a stopAfter naming some other class is passed up unchanged and the two
      // fields below are skipped.
      if (stopAfter != null && stopAfter.equals(ApiCardPaymentOrder.class)) {
         stopAfter = null;
      }

      super.writeFields(output, isDeepClone, stopAfter);
      if (stopAfter == null) {
         // Zero is treated as unset and is not written, so a message read back without tag 12 also
         // yields 0.
         if (this.authorizedAt != 0L) {
            output.writeInt64(12, this.authorizedAt);
         }

         if (this.payment3dsUrl != null) {
            output.writeString(16, this.payment3dsUrl);
         }
      }
   }

   @Override
   public final int getId() {
      return 1183;
   }

   @Override
   public final boolean mergeFrom(MessageReader input, BaseViewController extensionRegistry, int tag) throws IOException {
      if (tag != 12) {
         if (tag != 16) {
            return super.mergeFrom(input, extensionRegistry, tag);
         } else {
            this.payment3dsUrl = input.readString();
            return true;
         }
      } else {
         this.authorizedAt = input.readLong();
         return true;
      }
   }

   @Override
   public final void writeTo(MessageWriter output, boolean isDeepClone, Class stopAfter) throws IOException {
      // When stopAfter names another class, the parent's writeTo produces the whole output and the
      // id 1183 is not written here.
      if (stopAfter != null && !stopAfter.equals(ApiCardPaymentOrder.class)) {
         super.writeTo(output, isDeepClone, stopAfter);
      } else {
         output.writeEnum(1, 1183);
         this.writeFields(output, isDeepClone, stopAfter);
      }
   }

   @Override
   public final void appendFields(TextBuilder stringBuilder, ThemeVariant theme) {
      stringBuilder.append("ApiCardPaymentOrder{");
      if (theme.hasDefault()) {
         stringBuilder.append("..}");
      } else {
         super.appendFields(stringBuilder, theme);
         k4_2 output_chunk = PrintHelper.createFieldAppender(
            stringBuilder, ", ", stringBuilder, theme
         );

         output_chunk.f("authorizedAt", 12, Redaction.redactValue(1, this.authorizedAt));
         output_chunk.h(16, "payment3dsUrl", Redaction.redactText(1, this.payment3dsUrl));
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
