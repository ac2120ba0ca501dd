package app.driver.state;

import app.binding4.Registrar;
import app.binding4.StatusBinder;

import app.connection.ExtendedSessionHandler;

import app.navigation.ComponentHolder;

/**
 * Holds the binders for the on-the-way screen; each field stays null until something outside this
 * class assigns it.
 */
public final class DriverOnTheWayPresenter extends ExtendedSessionHandler {
  /**
   * Numbered names are distinct binders of one kind, not entries of a list.
   */
  public app.binding4.TitleBinder actionSelector;
  public app.binding4.ButtonBinder listView;
  public app.binding4.SimpleBinder firstTextField;
  public app.binding4.SimpleBinder secondTextField;
  public app.binding4.ControlBinder primaryButton;
  public app.binding4.TitleBinder secondaryActionSelector;
  public app.binding4.ControlBinder secondaryButton;
  public app.binding4.TitleBinder tertiaryActionSelector;
  public app.binding4.MapBinder mapView;
  public app.binding4.TitleBinder quaternaryActionSelector;
  public app.binding4.SimpleBinder firstLabel;
  public app.binding4.SimpleBinder secondLabel;
  public app.binding4.ControlBinder thirdButton;
  public app.binding4.TitleBinder fifthActionSelector;
  public app.binding4.ButtonBinder secondListView;
  public app.binding4.SimpleBinder thirdLabel;
  public app.binding4.SimpleBinder fourthLabel;
  public app.binding4.ControlBinder fourthButton;
  public app.binding4.TitleBinder sixthActionSelector;
  public app.binding4.ControlBinder fifthButton;
  public app.binding4.SimpleBinder fifthLabel;
  /**
   * Only the two status indicators use StatusBinder; filterHolder is the one ComponentHolder.
   */
  public StatusBinder firstStatusIndicator;
  public app.binding4.SimpleBinder sixthLabel;
  public StatusBinder secondStatusIndicator;
  public app.binding4.SimpleBinder seventhLabel;
  public ComponentHolder filterHolder;
  public app.binding4.ControlBinder sixthButton;
  public app.binding4.SimpleBinder eighthLabel;
  public app.binding4.TitleBinder seventhActionSelector;
  public app.binding4.SimpleBinder ninthLabel;
  public app.binding4.SimpleBinder tenthLabel;
  public app.binding4.TitleBinder eighthActionSelector;
  public app.binding4.TitleBinder ninthActionSelector;
  public app.binding4.ControlBinder seventhButton;
  public app.binding4.ButtonBinder thirdListView;
  public app.binding4.TitleBinder tenthActionSelector;
  public app.binding4.ControlBinder eighthButton;

  /**
   * The registrar goes straight to ExtendedSessionHandler; binder fields are not filled here.
   */
  public DriverOnTheWayPresenter(Registrar registrar) {
    super(registrar);
  }
}
