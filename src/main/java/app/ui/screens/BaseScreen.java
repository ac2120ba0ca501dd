/*
 * Abstract screen controller holding a Router and a ReceiverScreen. postToHandler wraps a value in
 * PostAction kind 22 together with this screen. createHost builds a PermissionInfoPresenter from
 * this screen's context and the processor's scheduler.
 */
package app.ui.screens;

import app.connection.BaseConnectionManager;
import app.permission.PermissionInfoPresenter;
import app.shell.ComponentContainer;
import app.context.AppContext;
import controller.BaseScreenController;
import posting.PostAction;
import d50.t_2;
import routing.Router;

public abstract class BaseScreen extends BaseScreenController {
  public Router mainHandler;

  public ReceiverScreen presenter;

  public BaseScreen(ComponentContainer component) {
    super(component);
  }

  /**
   * mainHandler must be assigned before this is called, or the call throws NullPointerException.
   */
  public final void postToHandler(Object asGeneral) {
    mainHandler.post(new PostAction(22, this, asGeneral));
  }

  @Override
  public final BaseConnectionManager createHost() {
    t_2 scheduler=processor.getScheduler();
    AppContext context=this.context;
    return new PermissionInfoPresenter(this, context, scheduler);
  }
}
