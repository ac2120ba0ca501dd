/*
 * Tests an OrderPresenter's isTaxiEnabled flag: kind 0 passes while it is true, and any other kind
 * passes while it is false. The flag is read at each test, so a later change affects the very next
 * event.
 */
package app.presenter2;

import functions.CompletionListener;
import rx.Preloader;

public final class FlagPredicate implements CompletionListener {
  public final int kind;

  public final OrderPresenter owner;

  public FlagPredicate(OrderPresenter owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final boolean test(Object arg) {
    int kind = this.kind;
    // The argument is only cast and never read. A null passes the cast, but any non-Preloader
    // throws ClassCastException.
    Preloader preloader = (Preloader)arg;
    switch (kind) {
      case 0:
        return owner.isTaxiEnabled;
      default:
        return !owner.isTaxiEnabled;
    }
  }
}
