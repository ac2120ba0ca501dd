/*
 * Screen that lists the available top-up payment methods and records which one the user picks. The
 * methods are copied at construction and shown when the view attaches. A view event either just
 * closes the screen or stores the chosen PaymentMethod in selectedMethod and then closes, so
 * selectedMethod stays null on a plain dismissal. createHost builds the screen controller with a
 * title and a close button.
 */
package app.account;

import ui.ControllerView;

import app.api.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

import contact.TopUpMethodsEvent;
import app.connection.BaseConnectionManager;
import app.connectivity.ScreenController;
import event.Event;
import app.model.SafeConnectionManager;
import controller.BaseScreenController;
import app.shell.ComponentContainer;
import app.topup.TopUpMethodsBinding;
import app.events.TopUpMethodEvent;
import app.events.XferEvent;

public final class TopUpMethodsPresenter extends BaseScreenController {
   public PaymentMethod selectedMethod;
   public final ArrayList methods;

   public TopUpMethodsPresenter(ComponentContainer container, List methods) {
      super(container);
      this.eventFactory = new ScreenFactory(9);
      // Copied, so later changes to the caller's list do not alter what this screen shows.
      this.methods = new ArrayList(methods);
   }

   @Override
   public final void onViewAttached(ControllerView view) {
      super.onViewAttached(view);
      this.updateView(TopUpMethodsEvent.SHOW_TOP_UP_METHODS, this.methods);
   }

   @Override
   public final void onEvent(Event event) {
      Event data = (XferEvent) event;
      // Ordinal 0 closes without a choice; ordinal 1 stores the payload as the choice before
      // closing.
      switch (((TopUpMethodEvent) data.type).ordinal()) {
         case 0:
            this.close();
            break;
         case 1:
            this.selectedMethod = (PaymentMethod) data.payload;
            this.close();
            break;
         default:
            break;
      }
   }

   @Override
   public final BaseConnectionManager createHost() {
       ScreenController controller = new ScreenController(screenConfig(), 14);
       TopUpMethodsBinding binding = (TopUpMethodsBinding) controller.binding;
       binding.title.setText(controller.appContext.strings().topUpMethodsTitle());
       binding.closeButton.setOnClick(new SafeConnectionManager(controller, 15));
       return controller;
   }

   @Override
   public final void initDependencies() {
      // Only reads the injector's component; this screen keeps no injected collaborators.
      this.processor.injector.component.getClass();
   }
}
