/*
 * Pairs a required passenger with an optional location as message id 233. mergeFrom reads them by
 * tag, writeTo writes them, and appendFieldsTo prints them.
 */
package app.api;

import app.model3.Location;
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

public final class PassengerSession
  implements Message2
{
  /**
   * Required, at tag 3; writeTo throws RequiredFieldException when it is null.
   */
  public Passenger passenger;
  /**
   * Optional, at tag 4; it is skipped on write when null.
   */
  public Location location;
  
  @Override
  public final int getId()
  {
    return 233;
  }
  
  @Override
  public final boolean isInitialized()
  {
    // Mirrors the one required check in writeTo, so true means writeTo will not throw for a
    // missing passenger.
    return passenger != null;
  }
  
  @Override
  public final boolean mergeFrom(MessageReader paramMessageReader, BaseViewController paramBaseViewController, int paramInt)
    throws IOException
  {
    switch (paramInt)
    {
    default: 
      // Unknown tags return false and leave the object unchanged.
      return false;
    case 3: 
      passenger = ((Passenger)paramMessageReader.readMessage(paramBaseViewController));
      return true;
    case 4: 
      location = ((Location)paramMessageReader.readMessage(paramBaseViewController));
      return true;
    }
  }
  
  @Override
  public final void writeTo(MessageWriter paramViewDelegate, boolean paramBoolean, Class paramClass)
    throws IOException
  {
    // Only null or this exact class is accepted; any other class, including an interface this type
    // implements, raises a RuntimeException naming both classes.
    if ((paramClass != null) && (!paramClass.equals(PassengerSession.class))) {
      throw new RuntimeException(UtilsKt.concat(String.valueOf(PassengerSession.class), " does not extends ", String.valueOf(paramClass)));
    }
    paramViewDelegate.writeEnum(1, 233);
    // After the check above, paramClass is null or this class, so this test always passes and both
    // fields are always considered for writing.
    if ((((paramClass != null) && (paramClass.equals(PassengerSession.class))) ? null : paramClass) == null)
    {
      if (passenger == null) {
        throw new RequiredFieldException("PassengerSession", "passenger");
      }
      // The nested message's class is passed only when paramBoolean is set; otherwise null is
      // passed.
      paramViewDelegate.writeGroup(3, paramBoolean, paramBoolean ? Passenger.class : null, passenger);
      if (location != null) {
        paramViewDelegate.writeGroup(4, paramBoolean, paramBoolean ? Location.class : null, location);
      }
    }
  }
  
  @Override
  public final void appendFieldsTo(TextBuilder paramTextBuilder, ThemeVariant paramThemeVariant)
  {
    paramTextBuilder.append("PassengerSession{");
    if (paramThemeVariant.hasDefault())
    {
      paramTextBuilder.append("..}");
      return;
    }
    k4_2 localAppender = new k4_2(3, paramTextBuilder, paramThemeVariant);
    localAppender.d(3, "passenger*", Redaction.redactMessage(passenger));
    // The location name carries no asterisk because it is optional, unlike passenger*.
    localAppender.d(4, "location", Redaction.redactMessage(location));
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
