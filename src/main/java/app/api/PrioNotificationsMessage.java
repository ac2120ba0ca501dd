/*
 * Wraps a list of NotificationMessage entries as a message with type id 1980. readField appends
 * one decoded entry for each occurrence of tag 1. writeTo emits the type id and then each entry as
 * a tag-1 group, and appendFields prints a summary of the list.
 */
package app.api;

import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import message.Message2;
import message.MessageReader;
import app.theme.model.ThemeVariant;
import protocol.support.Redaction;
import text.TextBuilder;

final public class PrioNotificationsMessage implements Message2
{
   /**
    * Stays null until the first tag 1 arrives. Null and empty both serialize to no entries, and
    * isInitialized accepts either.
    */
   public ArrayList<NotificationMessage> messages;

   @Override
   public final boolean readField(MessageReader paramBufferedMessageReader, BaseViewController paramRequest, int paramInt) throws IOException {
         // Any tag other than 1 is reported as not consumed.
         if(paramInt!=1)
         return false;

         // The list is created lazily, so each occurrence of tag 1 adds one entry, in arrival
         // order.
         if ( messages == null )
         messages = new ArrayList();
         messages.add( ( NotificationMessage ) paramBufferedMessageReader.readMessage( paramRequest ) );

      return true;
   }

   @Override
   final public void writeTo(MessageWriter outputDelegate, boolean paramBoolean, Class paramClass)
      throws IOException
   {
	   // This class implements Message2 directly and has no parent message to delegate to, so a
	   // request for any other class throws.
	   if ( ( paramClass != null ) && ( !paramClass.equals( PrioNotificationsMessage.class ) ) ) {
	         throw new RuntimeException( UtilsKt.concatThreeStrings( String.valueOf( PrioNotificationsMessage.class ), " does not extends ", String.valueOf( paramClass ) ) );
	        }
	      outputDelegate.writeEnum( 1, 1980 );

	      // After the check above, paramClass is either null or this class, so it always ends up
	      // null here and the entries are written.
	      paramClass = paramClass != null && paramClass.equals( PrioNotificationsMessage.class ) ? null : paramClass;
	      if ( paramClass == null )
	      {
	         if ( messages != null )
	            for ( NotificationMessage notificationMessage : messages )
	               outputDelegate.writeGroup( 1, paramBoolean, paramBoolean ? NotificationMessage.class : null, notificationMessage );
	      }
	   }

   @Override
   final public void appendFields(TextBuilder paramTextBuilder, ThemeVariant paramThemeVariant)
   {
      paramTextBuilder.append("PrioNotificationsMessage{");
      if (paramThemeVariant.hasDefault()){
         paramTextBuilder.append("..}");
         return;
      }
      new k4_2( 3, paramTextBuilder, paramThemeVariant).e("messages", Redaction.describeList(messages), 1);
      paramTextBuilder.append("}");
   }

@Override
final public String toString()
{
         TextBuilder localTextBuilder = new TextBuilder();
         appendFields(localTextBuilder, ThemeVariant.STYLE_PRIMARY);
         return localTextBuilder.toString();
  }
@Override
public final boolean isInitialized()
{
   	 return true;
}

   @Override
   public final int getId()
   {
      return 1980;
   }
}
