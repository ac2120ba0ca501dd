package app.presenter2;

import com.lanviren.taxi.driver.view.SelectItemActivity;

import app.binding4.ActionBinder;
import app.binding4.ListSectionBinder;
import app.binding4.ProgressBinder;
import app.binding4.Registrar;
import app.binding4.TitleBinder;
import app.connection.ExtendedSessionHandler;
import kotlin.Lazy;

/**
 * Screen whose two binders are assigned by the presenter right after construction.
 *
 * The company picker's actions (OrderPresenter): receiver is the exit button, navigator the logout
 * button (SelectItemActivity's exitButton / logoutButton), each hidden until the presenter allows
 * it, as the presenter's flags start false; playingState is the base's dialog host (dialogs), which
 * shows the no-companies notice and reports its buttons.
 */
public final class OrderScreen extends ExtendedSessionHandler {
  public ListSectionBinder controller;

  public TitleBinder sideEffectHandler;

  public final ActionBinder receiver;

  public final ActionBinder navigator;

  public final ProgressBinder playingState;

  public OrderScreen(Registrar registrar) {
    super(registrar);
    this.receiver = new ActionBinder(this, view -> ((Lazy) ((SelectItemActivity) view).exitButton).getValue());
    this.receiver.setVisible(false);
    this.navigator = new ActionBinder(this, view -> ((Lazy) ((SelectItemActivity) view).logoutButton).getValue());
    this.navigator.setVisible(false);
    this.playingState = this.dialogs;
  }
}
