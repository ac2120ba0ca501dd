/*
 * Wraps a DriverSession and exposes its driver as the User behind TitledWrapper's title and phone,
 * or null when no session is set.
 */
package messages;

import app.api.DriverSession;
import app.api.User;

public final class TypedWrapper extends TitledWrapper
{
  @Override
  public final User getTextInfo()
  {
    Object obj = payload;
    return obj == null ? null : (User) ((DriverSession)obj).driver;
  }
}
