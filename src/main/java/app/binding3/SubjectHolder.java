/*
 * Builds two d60.b_2 fields with D and subscribes MultiDispatcher kind 6, given this holder, to
 * the event bus's dispatcher with i50.f_2.f as error handler. Both fields are set before the
 * subscription, so the dispatcher finds them filled.
 */
package app.binding3;

import app.driver.core.MultiDispatcher;
import app.events.EventBus;

public final class SubjectHolder {
   public final d60.b_2 firstSubject;
   public final d60.b_2 secondSubject;
   public final EventBus eventBus;

   public SubjectHolder(EventBus eventBus) {
      e50.b_2 disposables = new e50.b_2(0);
      this.firstSubject = d60.b_2.D();
      this.secondSubject = d60.b_2.D();
      this.eventBus = eventBus;
      d50.m_2 events = (d60.h_2)eventBus.dispatcher;
      MultiDispatcher consumer = new MultiDispatcher(this, 6);
      cg.e_2 errorHandler = i50.f_2.f;
      l50.i_2 observer = new l50.i_2(consumer, errorHandler);
      events.d(observer);
      disposables.d(observer);
   }
}
