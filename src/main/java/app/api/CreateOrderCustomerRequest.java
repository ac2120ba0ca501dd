/*
 * Customer order-creation request, type id 919, with two required fields: a DistanceUnit under tag
 * 2 and an OrderDetails message under tag 3. mergeFrom converts the tag-2 integer with
 * DistanceUnit.fromCode and reads the nested details. isInitialized requires both fields. writeTo
 * writes the id and then both fields, throwing RequiredFieldException if either is null.
 * appendFields marks both names with *.
 */
package app.api;

import app.model3.DistanceUnit;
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

public final class CreateOrderCustomerRequest implements Message2 {
   public DistanceUnit measurement;
   public OrderDetails orderDetails;

   @Override
   public final int getId() {
      return 919;
   }

   @Override
   public final boolean isInitialized() {
      boolean initialized;
      if (this.measurement != null && this.orderDetails != null) {
         initialized = true;
      } else {
         initialized = false;
      }

      return initialized;
   }

   @Override
   public final boolean mergeFrom(MessageReader input, BaseViewController extensionRegistry, int tag) throws IOException {
      // Only tags 2 and 3 are accepted; any other tag returns false without changing the request.
      if (tag != 2) {
         if (tag != 3) {
            return false;
         } else {
            this.orderDetails = (OrderDetails)input.readMessage(extensionRegistry);
            return true;
         }
      } else {
         // The field stores whatever fromCode returns for the code; it is written back through the
         // unit's code field.
         this.measurement = DistanceUnit.fromCode(input.readInt32());
         return true;
      }
   }

   @Override
   public final void writeTo(MessageWriter output, boolean isDeepClone, Class stopAfter) throws IOException {
      if (stopAfter != null && !stopAfter.equals(CreateOrderCustomerRequest.class)) {
         throw new RuntimeException(
            UtilsKt.concatThreeStrings(String.valueOf(CreateOrderCustomerRequest.class), " does not extends ", String.valueOf(stopAfter))
         );
      } else {
         output.writeEnum(1, 919);
         // Clearing stopAfter here means a call bounded at this class writes both fields, just as
         // a null stopAfter does.
         if (stopAfter != null && stopAfter.equals(CreateOrderCustomerRequest.class)) {
            stopAfter = null;
         }

         if (stopAfter == null) {
            // measurement is checked and written before orderDetails, so a missing orderDetails
            // throws after tag 2 is already on output.
            if (this.measurement == null) {
               throw new RequiredFieldException("CreateOrderCustomerRequest", "measurement");
            }

            output.writeInt32(2, this.measurement.code);
            if (this.orderDetails == null) {
               throw new RequiredFieldException("CreateOrderCustomerRequest", "orderDetails");
            }

            output.writeGroup(3, isDeepClone, isDeepClone ? OrderDetails.class : null, this.orderDetails);
         }
      }
   }

   @Override
   public final void appendFields(TextBuilder stringBuilder, ThemeVariant theme) {
      stringBuilder.append("CreateOrderCustomerRequest{");
      // A theme with a default prints only the class name followed by ..}
      if (theme.hasDefault()) {
         stringBuilder.append("..}");
      } else {
         k4_2 output_chunk = new k4_2(
            3, stringBuilder, theme
         );

         output_chunk.f("measurement*", 2, Redaction.redactValue(1, this.measurement));
         output_chunk.d(3, "orderDetails*", Redaction.redactMessage(this.orderDetails));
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
