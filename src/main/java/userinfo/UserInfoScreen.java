package userinfo;

import app.connection.ConfigListener;

/**
 * The user-info screen's contract (UserInfoActivity; AccountSettingsPresenter binds its views through
 * dranonor.ActivityFieldGetter kinds 4-21). Declares no members of its own beyond ConfigListener.
 */
public interface UserInfoScreen extends ConfigListener {
}
