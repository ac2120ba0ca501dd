/*
 * Wallet top-up response, type id 1472, that carries one required ApiPaymentOrder under tag 2.
 * mergeFrom reads that nested message, and isInitialized reports whether it is present. writeTo
 * refuses to serialize without it and throws RequiredFieldException. appendFields prints the
 * single field itself through the theme slot for tag 2 instead of the shared field appender.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.theme.model.Theme;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ApiWalletTopUpResponse implements Message2 {
   public ApiPaymentOrder paymentOrder;

   @Override
   public final int getId() {
      return 1472;
   }

   @Override
   public final boolean isInitialized() {
      return this.paymentOrder != null;
   }

   @Override
   public final boolean mergeFrom(MessageReader input, BaseViewController extensionRegistry, int tag) throws IOException {
      if (tag != 2) {
         // Any tag other than 2 is rejected with false and leaves paymentOrder untouched.
         return false;
      } else {
         this.paymentOrder = (ApiPaymentOrder)input.readMessage(extensionRegistry);
         return true;
      }
   }

   @Override
   public final void writeTo(MessageWriter output, boolean isDeepClone, Class stopAfter) throws IOException {
      // This class has no parent message, so a stopAfter naming any other class is an error rather
      // than a delegation.
      if (stopAfter != null && !stopAfter.equals(ApiWalletTopUpResponse.class)) {
         throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiWalletTopUpResponse.class), " does not extends ", String.valueOf(stopAfter)));
      } else {
         output.writeEnum(1, 1472);
         if (stopAfter != null && stopAfter.equals(ApiWalletTopUpResponse.class)) {
            stopAfter = null;
         }

         if (stopAfter == null) {
            // The id under tag 1 has already been written when this check throws.
            if (this.paymentOrder == null) {
               throw new RequiredFieldException("ApiWalletTopUpResponse", "paymentOrder");
            }

            output.writeGroup(2, isDeepClone, isDeepClone ? ApiPaymentOrder.class : null, this.paymentOrder);
         }
      }
   }

   @Override
   public final void appendFields(TextBuilder stringBuilder, ThemeVariant theme) {
      stringBuilder.append("ApiWalletTopUpResponse{");
      if (theme.hasDefault()) {
         stringBuilder.append("..}");
      } else {
         Message2 paymentOrder_chunk = Redaction.redactMessage(this.paymentOrder);
         Theme slot = theme.getSlot(2);
         // The field is printed only when the slot is not enabled and either a value exists or the
         // slot is visible; a null value prints null, and a selected slot prints {..} in place of
         // the nested message.
         if (!slot.isEnabled() && (paymentOrder_chunk != null || slot.isVisible())) {
            stringBuilder.builder.append("paymentOrder*");
            stringBuilder.append("=");
            if (paymentOrder_chunk == null) {
               stringBuilder.append("null");
            } else if (slot.isSelected()) {
               stringBuilder.append("{..}");
            } else {
               PrintHelper.printMessage(paymentOrder_chunk, slot, stringBuilder);
            }
         }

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
