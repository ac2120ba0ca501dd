/*
 * Resolves one screen component from an activity by a fixed index, so it can be passed wherever a
 * Function accessor is expected. Indices 0 to 28 cast the argument to DriverOnTheWayActivity and
 * return getValue() of the matching field. Every other index treats the argument as a
 * BaseModalActivity and calls getNuController. For example, new
 * DriverOnTheWayFieldMapper(3).apply(activity) returns activity.navigateButton.getValue().
 */
package app.driver.state;

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import java.util.function.Function;

import app.sheet.BaseModalActivity;

public final class DriverOnTheWayFieldMapper implements Function<Object, Object> {
  /**
   * Chosen at construction and never changed, so each mapper always reads the same field.
   */
  public final int index;

  public DriverOnTheWayFieldMapper(int i) {
    this.index = i;
  }

  /**
   * An argument of the wrong type throws ClassCastException. A null argument gets past the cast
   * but throws NullPointerException at the field read or method call.
   */
  @Override
  public final Object apply(Object it) {
    // Each index resolves one lazily created component of the on-the-way screen.
    switch (this.index) {
      case  0: return ((DriverOnTheWayActivity) it).secondAvatarImage.getValue();
      case  1: return ((DriverOnTheWayActivity) it).textStyle.getValue();
      case  2: return ((DriverOnTheWayActivity) it).firstTextValue.getValue();
      case  3: return ((DriverOnTheWayActivity) it).navigateButton.getValue();
      case  4: return ((DriverOnTheWayActivity) it).messageVisibility.getValue();
      case  5: return ((DriverOnTheWayActivity) it).avatarImage.getValue();
      case  6: return ((DriverOnTheWayActivity) it).taximeterVisibility.getValue();
      case  7: return ((DriverOnTheWayActivity) it).moneyText.getValue();
      case  8: return ((DriverOnTheWayActivity) it).mapDelegate.getValue();
      case  9: return ((DriverOnTheWayActivity) it).statusView.getValue();
      case 10: return ((DriverOnTheWayActivity) it).secondTextValue.getValue();
      case 11: return ((DriverOnTheWayActivity) it).thirdTextValue.getValue();
      case 12: return ((DriverOnTheWayActivity) it).passengerInfoVisibility.getValue();
      case 13: return ((DriverOnTheWayActivity) it).slideToActionText.getValue();
      case 14: return ((DriverOnTheWayActivity) it).fourthTextValue.getValue();
      case 15: return ((DriverOnTheWayActivity) it).slideToActionColor.getValue();
      case 16: return ((DriverOnTheWayActivity) it).firstTextPresenter.getValue();
      case 17: return ((DriverOnTheWayActivity) it).messageIcon.getValue();
      case 18: return ((DriverOnTheWayActivity) it).pickupTime.getValue();
      case 19: return ((DriverOnTheWayActivity) it).assignedByOperatorText.getValue();
      case 20: return ((DriverOnTheWayActivity) it).driverMessageIcon.getValue();
      case 21: return ((DriverOnTheWayActivity) it).fifthTextValue.getValue();
      case 22: return ((DriverOnTheWayActivity) it).cancelButton.getValue();
      case 23: return ((DriverOnTheWayActivity) it).secondTextPresenter.getValue();
      case 24: return ((DriverOnTheWayActivity) it).addressContainer.getValue();
      case 25: return ((DriverOnTheWayActivity) it).trafficButton.getValue();
      case 26: return ((DriverOnTheWayActivity) it).sixthTextValue.getValue();
      case 27: return ((DriverOnTheWayActivity) it).sosButton.getValue();
      case 28: return ((DriverOnTheWayActivity) it).seventhTextValue.getValue();
      // Index 29, or any out-of-range value such as -5, lands here, and this branch needs only a
      // BaseModalActivity, not a DriverOnTheWayActivity.
      default: return ((BaseModalActivity) it).getNuController();
    }
  }
}
