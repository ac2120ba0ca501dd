/*
 * Carries a list of waypoints, a pickup time, a timezone offset and optional special price and
 * discount messages as message id 1678. Every field is optional. mergeFrom fills the fields by
 * tag, and writeTo writes only the ones that are not null or zero. appendFieldsTo prints them
 * through Redaction.
 */
package app.api;

import app.model3.Waypoint;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class PrimaryOperatorOrderDetails
  implements Message2
{
  /**
   * Raw list of Waypoint; it stays null until the first tag-1 entry arrives, and each further
   * tag-1 entry is appended, so order survives a write and read.
   */
  public ArrayList waypoints;
  /**
   * Primitive, so zero doubles as unset: writeTo skips a value of 0, and a reader then leaves the
   * field at 0.
   */
  public long pickupTime;
  /**
   * Follows the same zero rule as pickupTime; an offset of exactly 0 is never written but still
   * reads back as 0.
   */
  public long timezoneOffset;
  public SpecialTripPrice specialTripPrice;
  public SpecialTripDiscount specialTripDiscount;
  
  @Override
  public final int getId()
  {
    return 1678;
  }
  
  @Override
  public final boolean isInitialized()
  {
    // No field is required, so an empty instance can always be written.
    return true;
  }
  
  @Override
  public final boolean mergeFrom(MessageReader paramMessageReader, BaseViewController paramBaseViewController, int paramInt)
    throws IOException
  {
    switch (paramInt)
    {
    default: 
      return false;
    case 1: 
      // The list is created lazily so that a message without waypoints keeps the field null, which
      // writeTo treats as having no entries.
      if (waypoints == null) {
        waypoints = new ArrayList();
      }
      // Appends rather than replaces: three tag-1 entries produce a three-item list.
      waypoints.add((Waypoint)paramMessageReader.readMessage(paramBaseViewController));
      return true;
    case 2: 
      pickupTime = paramMessageReader.readInt64();
      return true;
    case 3: 
      timezoneOffset = paramMessageReader.readInt64();
      return true;
    case 4: 
      specialTripPrice = ((SpecialTripPrice)paramMessageReader.readMessage(paramBaseViewController));
      return true;
    case 5: 
      specialTripDiscount = ((SpecialTripDiscount)paramMessageReader.readMessage(paramBaseViewController));
      return true;
    }
  }
  
  @Override
  public final void writeTo(MessageWriter paramViewDelegate, boolean paramBoolean, Class paramClass)
    throws IOException
  {
    // Only null or this class is accepted; anything else throws a RuntimeException naming both
    // classes.
    if ((paramClass != null) && (!paramClass.equals(PrimaryOperatorOrderDetails.class))) {
      throw new RuntimeException(UtilsKt.concat(String.valueOf(PrimaryOperatorOrderDetails.class), " does not extends ", String.valueOf(paramClass)));
    }
    paramViewDelegate.writeEnum(1, 1678);
    // Always true once the check above has passed.
    if ((((paramClass != null) && (paramClass.equals(PrimaryOperatorOrderDetails.class))) ? null : paramClass) == null)
    {
      if (waypoints != null) {
        // Each waypoint is written as its own tag-1 group, one per list item, matching how
        // mergeFrom collects them.
        for (Waypoint localWaypoint : (ArrayList<Waypoint>)waypoints) {
          paramViewDelegate.writeGroup(1, paramBoolean, paramBoolean ? Waypoint.class : null, localWaypoint);
        }
      }
      // For example, a pickupTime of 0 produces no tag 2 at all, while a value of 1 produces a
      // tag-2 int64.
      if (pickupTime != 0L) {
        paramViewDelegate.writeInt64(2, pickupTime);
      }
      if (timezoneOffset != 0L) {
        paramViewDelegate.writeInt64(3, timezoneOffset);
      }
      if (specialTripPrice != null) {
        paramViewDelegate.writeGroup(4, paramBoolean, paramBoolean ? SpecialTripPrice.class : null, specialTripPrice);
      }
      if (specialTripDiscount != null) {
        paramViewDelegate.writeGroup(5, paramBoolean, paramBoolean ? SpecialTripDiscount.class : null, specialTripDiscount);
      }
    }
  }
  
  @Override
  public final void appendFieldsTo(TextBuilder paramTextBuilder, ThemeVariant paramThemeVariant)
  {
    paramTextBuilder.append("PrimaryOperatorOrderDetails{");
    if (paramThemeVariant.hasDefault())
    {
      paramTextBuilder.append("..}");
      return;
    }
    k4_2 localAppender = new k4_2(3, paramTextBuilder, paramThemeVariant);
    // The whole list is redacted and handed to the appender under tag 1.
    localAppender.e("waypoints", Redaction.redactMessages(waypoints), 1);
    localAppender.f("pickupTime", 2, Redaction.redactValue(1, pickupTime));
    localAppender.f("timezoneOffset", 3, Redaction.redactValue(1, timezoneOffset));
    localAppender.d(4, "specialTripPrice", Redaction.redactMessage(specialTripPrice));
    localAppender.d(5, "specialTripDiscount", Redaction.redactMessage(specialTripDiscount));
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
