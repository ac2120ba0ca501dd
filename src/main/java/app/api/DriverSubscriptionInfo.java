/*
 * Driver subscription summary, type id 409, with two required fields: an availability flag under
 * tag 2 and a paid-orders count under tag 4. It also has an optional next billing time under tag 3
 * and optional current and next plan messages under tags 5 and 6. mergeFrom fills one field per
 * tag, and isInitialized requires only available and paidOrdersLeft. writeTo writes the id and
 * then the fields in tag order, throwing RequiredFieldException on a missing required one.
 * appendFields stars the two required names.
 */
package app.api;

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

public final class DriverSubscriptionInfo implements Message2 {
   /**
    * Boxed so that null means not yet read; these are the two fields that isInitialized and
    * writeTo require.
    */
   public Boolean available;
   public Integer paidOrdersLeft;
   public DriverSubscriptionPlanInfo current;
   /**
    * Primitive, so 0 doubles as absent: writeTo skips it, and a message without tag 3 reads back
    * as 0.
    */
   public long nextBillingAt;
   public DriverSubscriptionPlanInfo next;

   @Override
   public final int getId() {
      return 409;
   }

   @Override
   public final boolean isInitialized() {
      boolean initialized;
      if (this.available != null && this.paidOrdersLeft != null) {
         initialized = true;
      } else {
         initialized = false;
      }

      return initialized;
   }

   @Override
   public final boolean mergeFrom(MessageReader input, BaseViewController extensionRegistry, int tag) throws IOException {
      // Tags 2 to 6 each set one field and overwrite any earlier value; tag 1 and anything above 6
      // return false.
      if (tag != 2) {
         if (tag != 3) {
            if (tag != 4) {
               if (tag != 5) {
                  if (tag != 6) {
                     return false;
                  } else {
                     this.next = (DriverSubscriptionPlanInfo)input.readMessage(extensionRegistry);
                     return true;
                  }
               } else {
                  this.current = (DriverSubscriptionPlanInfo)input.readMessage(extensionRegistry);
                  return true;
               }
            } else {
               this.paidOrdersLeft = input.readInt32();
               return true;
            }
         } else {
            this.nextBillingAt = input.readLong();
            return true;
         }
      } else {
         this.available = input.readBool();
         return true;
      }
   }

   @Override
   public final void writeTo(MessageWriter output, boolean isDeepClone, Class stopAfter) throws IOException {
      if (stopAfter != null && !stopAfter.equals(DriverSubscriptionInfo.class)) {
         throw new RuntimeException(
            UtilsKt.concatThreeStrings(String.valueOf(DriverSubscriptionInfo.class), " does not extends ", String.valueOf(stopAfter))
         );
      } else {
         output.writeEnum(1, 409);
         // Naming this class in stopAfter is the same as passing null: all fields are written.
         if (stopAfter != null && stopAfter.equals(DriverSubscriptionInfo.class)) {
            stopAfter = null;
         }

         if (stopAfter == null) {
            // available is checked first, so when it is null only the type id has reached output;
            // a null paidOrdersLeft instead throws after tag 2, and tag 3 if non-zero, are
            // written.
            if (this.available == null) {
               throw new RequiredFieldException("DriverSubscriptionInfo", "available");
            }

            output.writeBool(2, this.available);
            if (this.nextBillingAt != 0L) {
               output.writeInt64(3, this.nextBillingAt);
            }

            if (this.paidOrdersLeft == null) {
               throw new RequiredFieldException("DriverSubscriptionInfo", "paidOrdersLeft");
            }

            output.writeEnum(4, this.paidOrdersLeft);
            // current and next are optional; a null plan is omitted rather than written empty.
            if (this.current != null) {
               output.writeGroup(5, isDeepClone, isDeepClone ? DriverSubscriptionPlanInfo.class : null, this.current);
            }

            if (this.next != null) {
               output.writeGroup(6, isDeepClone, isDeepClone ? DriverSubscriptionPlanInfo.class : null, this.next);
            }
         }
      }
   }

   @Override
   public final void appendFields(TextBuilder stringBuilder, ThemeVariant theme) {
      stringBuilder.append("DriverSubscriptionInfo{");
      if (theme.hasDefault()) {
         stringBuilder.append("..}");
      } else {
         // Each field is passed with its name and wire tag, and values go through Redaction first.
         k4_2 output_chunk = new k4_2(
            3, stringBuilder, theme
         );

         output_chunk.f("available*", 2, Redaction.redactValue(1, this.available));
         output_chunk.f("nextBillingAt", 3, Redaction.redactValue(1, this.nextBillingAt));
         output_chunk.f("paidOrdersLeft*", 4, Redaction.redactValue(1, this.paidOrdersLeft));
         output_chunk.d(5, "current", Redaction.redactMessage(this.current));
         output_chunk.d(6, "next", Redaction.redactMessage(this.next));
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
