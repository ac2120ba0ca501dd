/*
 * Carries an optional full name and image URL as message id 171. mergeFrom reads them from tags 2
 * and 3, writeTo writes them when non-null, and appendFieldsTo prints them with redaction.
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
import protocol.support.Redaction;
import text.TextBuilder;

public final class UpdateAccountRequest
  implements Message2
{
  public String fullName;
  public String imageUrl;
  
  @Override
  public final int getId()
  {
    return 171;
  }
  
  @Override
  public final boolean isInitialized()
  {
    // Neither field is required, so this always returns true.
    return true;
  }
  
  @Override
  public final boolean mergeFrom(MessageReader paramMessageReader, BaseViewController paramBaseViewController, int paramInt)
    throws IOException
  {
    switch (paramInt)
    {
    default: 
      // Only tags 2 and 3 are fields here; every other tag returns false.
      return false;
    case 2: 
      fullName = paramMessageReader.readString();
      return true;
    case 3: 
      imageUrl = paramMessageReader.readString();
      return true;
    }
  }
  
  @Override
  public final void writeTo(MessageWriter paramViewDelegate, boolean paramBoolean, Class paramClass)
    throws IOException
  {
    // Only null or this class is accepted; any other class throws a RuntimeException naming both.
    if ((paramClass != null) && (!paramClass.equals(UpdateAccountRequest.class))) {
      throw new RuntimeException(UtilsKt.concat(String.valueOf(UpdateAccountRequest.class), " does not extends ", String.valueOf(paramClass)));
    }
    paramViewDelegate.writeEnum(1, 171);
    // Always true once the check above has passed.
    if ((((paramClass != null) && (paramClass.equals(UpdateAccountRequest.class))) ? null : paramClass) == null)
    {
      // A null string is omitted rather than written empty, so an absent name reads back as null.
      if (fullName != null) {
        paramViewDelegate.writeString(2, fullName);
      }
      if (imageUrl != null) {
        paramViewDelegate.writeString(3, imageUrl);
      }
    }
  }
  
  @Override
  public final void appendFieldsTo(TextBuilder paramTextBuilder, ThemeVariant paramThemeVariant)
  {
    paramTextBuilder.append("UpdateAccountRequest{");
    if (paramThemeVariant.hasDefault())
    {
      paramTextBuilder.append("..}");
      return;
    }
    k4_2 localAppender = new k4_2(3, paramTextBuilder, paramThemeVariant);
    // The two strings go to redactText with different first arguments: 2 for fullName and 1 for
    // imageUrl.
    localAppender.h(2, "fullName", Redaction.redactText(2, fullName));
    localAppender.h(3, "imageUrl", Redaction.redactText(1, imageUrl));
    paramTextBuilder.append("}");
  }
  
  @Override
  public final String toString()
  {
    TextBuilder localTextBuilder = new TextBuilder();
    appendFieldsTo(localTextBuilder, ThemeVariant.STYLE_PRIMARY);
    return localTextBuilder.toString();
  }
}
