/*
 * Presents a promo screen for one PromoType. applyState builds a BannerState service from the
 * injected router and stores it in dependencies. subscribeLifecycle then maps the promo type to a
 * banner placement and posts the setup texts. It requests in-app images for that single placement
 * and chains the response through further stages before subscribing. onEvent tracks whether the
 * driver is driving and refreshes state on each change. createHost sets the title and a close
 * icon.
 */
package app.driver.ui;

import app.api.InAppImageRequest;
import app.api.PromoPlacement;
import app.binding2.PresenterFactory;
import app.connection.BaseConnectionManager;
import app.dispatch4.IdentityPredicate;
import app.driver.OfferPredicates;
import app.driver.event.TopUpEvent;
import app.driver.event.TripAction;
import event.Event;
import app.inject.AppComponent;
import app.inject.MessageRouter;
import app.platform.CallbackAdapter;
import app.screens.ScreenPresenter;
import app.shell.ComponentContainer;
import app.ui.events.PromoScreenEvent;
import app.util.FlowUtils;
import app.wrap.ViewDelegate;
import app.cache.CacheController;
import checks.Checks;
import io.reactivex.rxjava3.disposables.Disposable;
import state.BannerState;
import java.util.ArrayList;
import app.promo.PromoView;
import singles.FlatMapFlow;
import flow.FlowBuilder;

public final class PromoScreenPresenter extends BaseSettingsFragment {
   public final PromoType promoType;
   public boolean isDriving;
   public ViewDelegate dependencies;

   public PromoScreenPresenter(ComponentContainer container, PromoType promoType) {
      super(container);
      // The factory id decides which events this presenter produces; it is set before any
      // lifecycle call.
      this.eventFactory = new PresenterFactory(25);
      this.promoType = promoType;
   }

   @Override
   public final void subscribeLifecycle() {
      super.subscribeLifecycle();
      PromoType promoType = this.promoType;
      PromoPlacement placement = null;
      // BUBBLE_PROMO maps to the floating-button placement and DRIVE_ME_HOME_PROMO to the
      // driving-home placement, so with the two enum constants placement is never null.
      switch(promoType.ordinal()) {
      case 0:
         placement = PromoPlacement.PROMO_FLOATING_BUTTON;
         break;
      case 1:
         placement = PromoPlacement.PROMO_DRIVING_HOME;
      }

      this.postEventWith(PromoScreenEvent.SETUP_TEXTS, promoType);
      // Relies on applyState having already assigned dependencies; otherwise this dereference
      // throws NullPointerException.
      BannerState service = (BannerState)((CacheController)this.dependencies.t).target;
      ArrayList placements = new ArrayList();
      placements.add(placement);
      InAppImageRequest request = new InAppImageRequest();
      request.types = placements;
      // The request carries a one-element list, so images are fetched for exactly this placement.
      d50.u_2 imageFlow = service.menuState.handlers.request(request);
      CallbackAdapter mapper = new CallbackAdapter(placement, 4);
      // The response passes through a stage bound to the placement, then one using
      // OfferPredicates, then a flat map bound to this presenter. The final subscriber ignores
      // values, so any visible effect comes from those stages.
      imageFlow = FlowUtils.wrapBuilder(new r50.i_2(imageFlow, mapper, 1));
      OfferPredicates predicates = new OfferPredicates(19);
      imageFlow = FlowUtils.wrapBuilder(new r50.i_2(imageFlow, predicates, 1));
      CallbackAdapter mapper2 = new CallbackAdapter(this, 22);
      Disposable[] disposables = new Disposable[]{FlowUtils.wrapBuilder(new FlatMapFlow(imageFlow, mapper2, 2)).subscribe(IdentityPredicate.emptyConsumer, IdentityPredicate.errorConsumer)};
      // Registered with the presenter's disposables so the image subscription ends along with its
      // other subscriptions.
      this.disposables.addAll(disposables);
   }

   @Override
   public final void applyState(AppComponent appComponent) {
      this.stateHolder = appComponent.createWatcher();
      this.lifecycleHelper = appComponent.createBundle();
      MessageRouter router = (MessageRouter)appComponent.repositoryProvider.get();
      // Fails fast if the router provider yields null, before the service is built around it.
      Checks.checkNotNull(router);
      BannerState service = new BannerState(router);
      CacheController controller = new CacheController(service, 16);
      ViewDelegate fragment = new ViewDelegate();
      fragment.t = controller;
      this.dependencies = fragment;
   }

   @Override
   public final void onEvent(Event event) {
      // The event is cast to TopUpEvent carrying a TripAction. Ordinal 0 clears isDriving and
      // ordinal 1 sets it, each followed by refreshState; other ordinals are ignored.
      int items = ((TripAction)((TopUpEvent)event).action).ordinal();

      switch(items) {
      case 0:
         this.isDriving = false;
         this.refreshState();
         break;
      case 1:
         this.isDriving = true;
         this.refreshState();
      }

   }

   @Override
   public final BaseConnectionManager createHost() {
      // The host's handler is expected to be a PromoView; its title comes from the host strings
      // and its menu icon from the CROSS resource.
      ScreenPresenter host = new ScreenPresenter(this.getContainer(), 7);
      PromoView view = (PromoView)host.handler;
      view.titleLabel.setValue(host.strings().getTitle());
      view.menuBinder.setValue(host.navigator.resolve("CROSS"));
      return host;
   }
}
