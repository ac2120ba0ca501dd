/*
 * Session handler for a PermissionInfoPresenter, exposing one BoundValue that is bound to this
 * screen through PropertySetter kind 20.
 */
package app.ui.screens;

import app.binding.PropertySetter;
import app.binding4.BoundValue;
import app.connection.AbstractSessionHandler;
import app.permission.PermissionInfoPresenter;

public final class ReceiverScreen extends AbstractSessionHandler {
  public final BoundValue receiver;

  public ReceiverScreen(PermissionInfoPresenter presenter) {
    super(presenter);
    PropertySetter propertySetter=new PropertySetter(20);
    this.receiver=new BoundValue(this, null, propertySetter);
  }
}
