package app.permission;

import app.binding4.Registrar;
import app.connection.AbstractSessionHandler;

/**
 * Session handler for the permission screen; its dialogs binder feeds the presenter's pipeline and
 * shows dialogs.
 */
public final class ScreenBase extends AbstractSessionHandler {

  public ScreenBase(Registrar connectionHandler) {
    super(connectionHandler);
  }

}
