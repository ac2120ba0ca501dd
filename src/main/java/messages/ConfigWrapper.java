/*
 * Wraps a PassengerSession so its passenger serves as the User behind TitledWrapper's title and
 * phone; the payload counts as present only when the session and its passenger are both non-null.
 */
package messages;

import app.api.PassengerSession;
import app.api.User;

public final class ConfigWrapper extends TitledWrapper
{
  public EmptyWrapper item;

  public ConfigWrapper(PassengerSession passengerSession)
  {
    payload = passengerSession;
  }

  @Override
  public final boolean hasPayload()
  {
    Object obj = payload;
    return obj != null && ((PassengerSession)obj).passenger != null;
  }
  @Override
  public final User getTextInfo()
  {
    Object obj = payload;
    return obj == null ? null : (User) ((PassengerSession)obj).passenger;
  }
}
