package app.presenter2;

import app.binding4.ListSectionBinder;
import app.binding4.Registrar;
import app.binding4.TitleBinder;
import app.connection.ExtendedSessionHandler;

/**
 * Screen whose two binders are assigned by the presenter right after construction.
 */
public final class OrderScreen extends ExtendedSessionHandler {
  public ListSectionBinder controller;

  public TitleBinder sideEffectHandler;

  public OrderScreen(Registrar registrar) {
    super(registrar);
  }
}
