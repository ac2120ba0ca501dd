/*
 * Holds the binders for the order details screen. The presenter's createHandler fills every field,
 * and until then each one is null. The presenter also uses inherited binders from the base class,
 * such as the cancel button, refresh control and dialogs.
 */
package orderdetails;

import app.binding4.ButtonBinder;
import app.binding4.ControlBinder;
import app.binding4.Binder2;
import app.binding4.ListSectionBinder;
import app.binding4.MenuBinder;
import app.binding4.ModeBinder;
import app.binding4.Registrar;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

public final class OrderDetailsViews extends ExtendedSessionHandler {

  public ButtonBinder avatarImage;
  public TitleBinder amountText;
  public TitleBinder customerName;
  public TitleBinder rateText;
  public MenuBinder callButton;
  public MenuBinder messageButton;
  public ControlBinder switchControl;
  public TitleBinder etaText;
  public ListSectionBinder itemList;
  public ListSectionBinder itemsAdapter;
  public TitleBinder titleText;
  public TitleBinder headerText;
  public ModeBinder statusText;
  public Binder2 switchDetails;

  public OrderDetailsViews(Registrar registrar) {
    super(registrar);
  }
}
