/*
 * Pairs an ImageResolution with an Image as a message with type id 922. readField turns the
 * integer under tag 1 into the matching ImageResolution constant and decodes tag 2 as a nested
 * Image. isInitialized needs both fields. writeTo writes them back in tag order after the type id
 * and throws RequiredFieldException for a missing one.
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

public final class ResolutionImageEntry implements Message2
{
			/**
			 * Serialized through its _value_ field, while readField maps integers back through the
			 * cases below. A constant's _value_ and its case therefore have to agree for a round
			 * trip to work.
			 */
			public ImageResolution resolution;
			public Image image;
         @Override
         final public boolean readField(MessageReader paramBufferedMessageReader, BaseViewController paramRequest, int paramInt)
         throws IOException
         {
            switch (paramInt)
            {
               default:
                  return false;
               case 1:
                  // The raw integer is matched against fifteen supported sizes; for example, 144
                  // becomes x144.
                  int i = paramBufferedMessageReader.readInt();
                  switch (i)
                  {
                     // An unrecognized size still counts as consumed, but it clears resolution.
                     // That makes isInitialized false and makes writeTo throw until a valid size
                     // is read.
                     default:
                        resolution = null;
                        return true;
                     case 48:
                        resolution = ImageResolution.x48;
                        return true;
                     case 72:
                        resolution = ImageResolution.x72;
                        return true;
                     case 96:
                        resolution = ImageResolution.x96;
                        return true;
                     case 100:
                        resolution = ImageResolution.x100;
                        return true;
                     case 128:
                        resolution = ImageResolution.x128;
                        return true;
                     case 144:
                        resolution = ImageResolution.x144;
                        return true;
                     case 200:
                            resolution = ImageResolution.x200;
                            return true;
                     case 300:
                        resolution = ImageResolution.x300;
                        return true;
                     case 384:
                        resolution = ImageResolution.x384;
                        return true;
                     case 400:
                        resolution = ImageResolution.x400;
                        return true;
                     case 512:
                        resolution = ImageResolution.x512;
                        return true;
                     case 600:
                        resolution = ImageResolution.x600;
                        return true;
                     case 900:
                           resolution = ImageResolution.x900;
                           return true;
                     case 1200:
                        resolution = ImageResolution.x1200;
                        return true;
                     case 1800:
                        resolution = ImageResolution.x1800;
                        return true;
                  }
                  // Every branch of the inner switch returns, so tag 1 never falls through into
                  // this case.
                  case 2:
                      // A repeated tag 2 replaces the earlier image.
                      image = ((Image)paramBufferedMessageReader.readMessage(paramRequest));
                      return true;
            }
         }

   @Override
   final public boolean isInitialized()
   {
      return resolution!=null && image!=null;
   }
   @Override
   final public void writeTo(MessageWriter outputDelegate, boolean paramBoolean, Class paramClass)throws IOException
   {
      // This class has no parent message, so naming any other class throws instead of delegating.
      if(paramClass!=null && !paramClass.equals(ResolutionImageEntry.class))
         throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ResolutionImageEntry.class), " does not extends ", String.valueOf(paramClass)));
      outputDelegate.writeEnum(1,getId());
      // After the check, paramClass is either null or this class, and both give null here, so the
      // fields are always written.
      paramClass = paramClass==null || (!paramClass.equals(ResolutionImageEntry.class))?paramClass:null;
      if(paramClass==null)
      {
         // Resolution goes out first under tag 1, then the image as a nested group under tag 2. A
         // missing resolution throws before anything beyond the type id is written.
         if (this.resolution== null) {
            throw new RequiredFieldException("ResolutionImageEntry", "resolution");
         }
         outputDelegate.writeInt32(1, this.resolution._value_);
         if (this.image== null) {
            throw new RequiredFieldException("ResolutionImageEntry", "image");
         }
         outputDelegate.writeGroup(2, paramBoolean, paramBoolean?Image.class: null, this.image);
         return;
      }
   }

   @Override
   final public void appendFields(TextBuilder textBuilder, ThemeVariant paramThemeVariant)
   {
      textBuilder.append("ResolutionImageEntry{");
      if (paramThemeVariant.hasDefault()){
         textBuilder.append("..}");
         return;
      }
      // Both fields carry an asterisk as required. resolution passes through Redaction with a
      // level, while image goes through describeMessage.
      k4_2 localFieldAppender = new k4_2(3, textBuilder, paramThemeVariant);
      localFieldAppender.f("resolution*", 1, Redaction.redactValue(1, resolution));
      localFieldAppender.d(2, "image*", Redaction.describeMessage(image));
      textBuilder.append("}");
   }
 
   @Override
   final public String toString()
   {
         TextBuilder localTextBuilder = new TextBuilder();
         appendFields(localTextBuilder, ThemeVariant.STYLE_PRIMARY);
         return localTextBuilder.toString();
  }

   /**
    * writeTo writes getId() as the type id, so changing this value changes what is emitted at
    * field 1.
    */
   @Override
   public final int getId()
   {
      return 922;
   }
}
