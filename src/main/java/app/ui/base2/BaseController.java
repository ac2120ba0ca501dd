/*
 * Abstract base that stores an ImageLoader and passes context and scheduler to SessionController.
 * getFlow returns the context's text resources, and every other accessor here that returns
 * SessionInfo simply calls getFlow. The ControllerConfig constructor unpacks its three values and
 * forwards them.
 */
package app.ui.base2;

import strings.SessionInfo;
import app.context.AppContext;
import controller.ControllerConfig;
import controller.SessionController;
import images.ImageLoader;
import d50.t_2;

public abstract class BaseController extends SessionController {
  public final ImageLoader navigator;

  /**
   * Forwards to the three-argument constructor, so a null config throws NullPointerException
   * before anything is stored.
   */
  public BaseController(ControllerConfig config) {
    this(config.scheduler, config.context, config.imageLoader);
  }

  /**
   * Calls context.getTextResources on every call, and this class keeps no copy of the result.
   */
  public final SessionInfo getFlow() {
    return context.getTextResources();
  }

  // getFlow under the other names its subclasses use.
  public final SessionInfo strings() {
    return getFlow();
  }

  public final SessionInfo driverStrings() {
    return getFlow();
  }

  public final SessionInfo historyStrings() {
    return getFlow();
  }

  public final SessionInfo state() {
    return getFlow();
  }

  public final SessionInfo stringTable() {
    return getFlow();
  }

  public final SessionInfo textResources() {
    return getFlow();
  }

  public final SessionInfo texts() {
    return getFlow();
  }

  public final SessionInfo getTexts() {
    return getFlow();
  }

  public final SessionInfo settingsTexts() {
    return getFlow();
  }

  public final SessionInfo extraTexts() {
    return getFlow();
  }

  public final SessionInfo commonStrings() {
    return getFlow();
  }

  public final SessionInfo resources() {
    return getFlow();
  }

  /** getFlow under the name PhoneSearchFragment reads it by: the texts that build its title (combine). */
  public final SessionInfo textFormatter() {
    return getFlow();
  }

  public final SessionInfo labels() {
    return getFlow();
  }

  /** getFlow under app.booking.PreorderPresenter's name (its see-later button text, its pickup-time line). */
  public final SessionInfo getHost() {
    return getFlow();
  }

  /**
   * Passes context before scheduler to the parent, the reverse of this constructor's parameter
   * order.
   */
  public BaseController(t_2 scheduler, AppContext context, ImageLoader navigator) {
    super(context, scheduler);
    this.navigator=navigator;
  }
}
