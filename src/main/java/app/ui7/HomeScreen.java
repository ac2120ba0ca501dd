package app.ui7;

import app.binding4.ButtonBinder;
import app.binding4.ControlBinder;
import app.binding4.ImageSourceBinder;
import app.binding4.IntegerBinder;
import app.binding4.MenuBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

/**
 * The account settings screen's binders (AccountSettingsPresenter.createHandler assigns them);
 * their fields are read and written directly by other classes. For example, ScreenClearTask clears
 * the integer fields by setting them to null.
 */
public final class HomeScreen extends ExtendedSessionHandler {

    public SimpleBinder editAvatarButton;
    public TitleBinder headerTitle;
    public MenuBinder avatar;
    public ImageSourceBinder imagePicker;
    public ControlBinder emergencyConsent;
    public ButtonBinder regionFlag;
    public ButtonBinder emergencyRegionFlag;
    public IntegerBinder phoneField;
    public IntegerBinder nameField;
    public IntegerBinder licenseField;
    public SimpleBinder regionButton;
    public IntegerBinder emailField;
    public SimpleBinder emergencyRegionButton;
    public IntegerBinder emergencyPhoneField;
    public SimpleBinder deleteAccountButton;
    public SimpleBinder helpButton;
    public TitleBinder avatarCaption;
    public SimpleBinder logoutButton;
    /** The footer label under the buttons (UserInfoPresenter sets its text). */
    public TitleBinder footerView;

    public HomeScreen(Registrar registrar) {
        super(registrar);
    }
}
