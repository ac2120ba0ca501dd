/*
 * In-app image message, type id 2002, with three required fields: a PromoPlacement under tag 1, an
 * image string under tag 2 and an ImageContainer under tag 3. mergeFrom decodes the placement code
 * by hand, and isInitialized requires all three fields. writeTo writes the id and then the fields
 * in tag order, throwing RequiredFieldException at the first null. appendFields stars all three
 * names.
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

public final class InAppImage implements Message2 {
   public PromoPlacement inAppImageType;
   public String image;
   public ImageContainer imageContainer;

   @Override
   public final int getId() {
      return 2002;
   }

   @Override
   public final boolean isInitialized() {
      return this.inAppImageType != null
         && this.image != null
         && this.imageContainer != null;
   }

   @Override
   public final boolean mergeFrom(MessageReader input, BaseViewController extensionRegistry, int tag) throws IOException {
      // Tags 1 to 3 each set one field; any other tag returns false.
      if (tag != 1) {
         if (tag != 2) {
            if (tag != 3) {
               return false;
            } else {
               this.imageContainer = (ImageContainer)input.readMessage(extensionRegistry);
               return true;
            }
         } else {
            this.image = input.readString();
            return true;
         }
      } else {
         int typeCode = input.readInt32();
         PromoPlacement placement;
         // Code 0 maps to PROMO_FLOATING_BUTTON and 1 to PROMO_DRIVING_HOME. Any other value, for
         // example 2, stores null, which makes isInitialized false and makes writeTo throw.
         if (typeCode != 0) {
            if (typeCode != 1) {
               placement = null;
            } else {
               placement = PromoPlacement.PROMO_DRIVING_HOME;
            }
         } else {
            placement = PromoPlacement.PROMO_FLOATING_BUTTON;
         }

         this.inAppImageType = placement;
         return true;
      }
   }

   @Override
   public final void writeTo(MessageWriter output, boolean isDeepClone, Class stopAfter) throws IOException {
      // Only null or InAppImage itself is accepted as stopAfter; any other class throws before
      // anything is written.
      if (stopAfter != null && !stopAfter.equals(InAppImage.class)) {
         throw new RuntimeException(
            UtilsKt.concatThreeStrings(String.valueOf(InAppImage.class), " does not extends ", String.valueOf(stopAfter))
         );
      } else {
         output.writeEnum(1, 2002);
         if (stopAfter != null && stopAfter.equals(InAppImage.class)) {
            stopAfter = null;
         }

         if (stopAfter == null) {
            // The checks run in tag order, so a null image throws after the id and tag 1 are
            // already on output.
            if (this.inAppImageType == null) {
               throw new RequiredFieldException("InAppImage", "inAppImageType");
            }

            // The placement is written back through its code field, the value that mergeFrom
            // decodes.
            output.writeInt32(1, this.inAppImageType.code);
            if (this.image == null) {
               throw new RequiredFieldException("InAppImage", "image");
            }

            output.writeString(2, this.image);
            if (this.imageContainer == null) {
               throw new RequiredFieldException("InAppImage", "imageContainer");
            }

            output.writeGroup(3, isDeepClone, isDeepClone ? ImageContainer.class : null, this.imageContainer);
         }
      }
   }

   @Override
   public final void appendFields(TextBuilder stringBuilder, ThemeVariant theme) {
      stringBuilder.append("InAppImage{");
      // With a default theme no field is read or printed, only ..}
      if (theme.hasDefault()) {
         stringBuilder.append("..}");
      } else {
         k4_2 output_chunk = new k4_2(
            3, stringBuilder, theme
         );

         output_chunk.f("inAppImageType*", 1, Redaction.redactValue(1, this.inAppImageType));
         output_chunk.h(2, "image*", Redaction.redactText(1, this.image));
         output_chunk.d(3, "imageContainer*", Redaction.redactMessage(this.imageContainer));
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
