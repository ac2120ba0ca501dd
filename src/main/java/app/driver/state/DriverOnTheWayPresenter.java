/*
 * Extends ExtendedSessionHandler with public slots for ControlBinder, ButtonBinder and TitleBinder
 * objects, plus one ListSectionBinder, two ToggleBinders and one ComponentHolder. No code here
 * reads or writes these slots; the class only stores what other code assigns. Each field therefore
 * holds null from construction until that assignment, and anything reading a field earlier must
 * expect null.
 */
package app.driver.state;

import app.binding4.Registrar;
import app.binding4.ToggleBinder;

import app.connection.ExtendedSessionHandler;

import app.navigation.ComponentHolder;

public final class DriverOnTheWayPresenter extends ExtendedSessionHandler {
  /**
   * Named and typed as OrderDetailPresenter.createHandler creates them, in that order (the
   * two toggles are ToggleBinders, componentHolder the one ComponentHolder).
   */
  public app.binding4.ControlBinder firstGroup;
  public app.binding4.ButtonBinder fourthActionSelector;
  public app.binding4.TitleBinder noticeText;
  public app.binding4.ButtonBinder ninthLabel;
  public app.binding4.ButtonBinder tenthLabel;
  public app.binding4.TitleBinder passengerText;
  public app.binding4.TitleBinder passengerHintText;
  public app.binding4.ControlBinder secondGroup;
  public app.binding4.ButtonBinder noteAvatar;
  public app.binding4.TitleBinder noteText;
  public app.binding4.ControlBinder orderActionsGroup;
  public app.binding4.TitleBinder passengerName;
  public app.binding4.ButtonBinder passengerAvatar;
  public app.binding4.ButtonBinder firstTextField;
  public app.binding4.ButtonBinder secondTextField;
  public app.binding4.ControlBinder thirdGroup;
  public app.binding4.TitleBinder noteBubble;
  public app.binding4.ControlBinder linkedActionsGroup;
  public app.binding4.TitleBinder tertiaryActionSelector;
  /**
   * This is the only ListSectionBinder among the fields.
   */
  public app.binding4.ListSectionBinder mapView;
  public app.binding4.TitleBinder linkedArrivalTime;
  public app.binding4.ButtonBinder firstLabel;
  public app.binding4.ButtonBinder secondLabel;
  public app.binding4.ControlBinder linkedOrderGroup;
  public app.binding4.TitleBinder linkedPassengerName;
  public app.binding4.ButtonBinder linkedPassengerAvatar;
  public app.binding4.ButtonBinder thirdLabel;
  public app.binding4.ButtonBinder fourthLabel;
  public app.binding4.ControlBinder fourthGroup;
  public app.binding4.TitleBinder linkedNoteText;
  public app.binding4.ControlBinder mapControls;
  public app.binding4.ButtonBinder fourthButton;
  /**
   * This is the first of the two ToggleBinder fields; controlsToggle is the second.
   */
  public ToggleBinder firstStatusIndicator;
  public app.binding4.ButtonBinder sixthLabel;
  public ToggleBinder controlsToggle;
  public app.binding4.ButtonBinder seventhLabel;
  public ComponentHolder componentHolder;

  /**
   * Only forwards registrar to ExtendedSessionHandler and assigns no binder field, so all fields
   * stay null until set from outside.
   */
  public DriverOnTheWayPresenter(Registrar registrar) {
    super(registrar);
  }
}
