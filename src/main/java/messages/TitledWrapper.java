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

  /** {@link #getTextInfo}, the name OrderDetailPresenter reads. */
  public final User getUser()
  {
    return getTextInfo();
  }

  /** {@link #getTitle}, the user's phone, the name OrderDetailPresenter reads. */
  public final String getPhone()
  {
    return getTitle();
  }
}
