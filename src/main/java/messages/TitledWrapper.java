package messages;

import app.api.User;

/**
 * Wrapper whose title is the phone of its user info.
 */
public abstract class TitledWrapper extends MessageWrapper
{
  public final String getTitle()
  {
    // Null when there is no user info.
    String phone = null;
    User textInfo = getTextInfo();
    if (textInfo != null) {
      phone = (String)textInfo.phone;
    }
    return phone;
  }

  public abstract User getTextInfo();
}
