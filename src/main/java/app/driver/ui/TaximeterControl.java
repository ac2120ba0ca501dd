/*
 * Drives the in-trip timer, distance label and fare display for the active order. start subscribes
 * once to four streams, each feeding a StatusListener with its own type, and keeps the
 * subscriptions in disposables. ActionDispatcher's release clears them, resets the timer and
 * clears started. updateTimer chooses the timer behaviour from the order stage, then either shows
 * a fixed estimate fare or, for the transferring stage, defers to updateFromOrder. updateFromOrder
 * prices the trip from the taximeter and shows distance and fare through showFare. Most
 * collaborators are public fields with no assignment in this class, so they must be set before
 * start.
 */
package app.driver.ui;

import app.api.ChargeTiming;
import app.api.Estimation;
import app.api.EstimationLeg;
import app.api.OrderEvent;
import app.api.OrderStage;
import app.api.PaymentMethod4;
import app.api.Tariff;
import app.api.Taximeter;
import app.api.TripSummary;
import app.api.Order2;
import app.binding4.ModeBinder;
import app.binding4.TitleBinder;
import app.booking3.OrderBooking;
import app.callback.CallbackAdapter;
import app.core3.SourceStreams;
import app.core3.TaggedDelegate;
import app.core4.GeoMath;
import app.core4.ListMerger;
import app.core4.ServerClock;
import app.dispatch4.IdentityPredicate;
import app.dispatch5.CountdownTimer;
import app.dispatch6.TaggedHandler;
import app.factory2.ComponentAccessor;
import errors.ErrorHandler;
import app.logging.ServiceSupplier;
import app.model3.CurrencyCode;
import app.model3.Location;
import app.model3.Money;
import app.model3.Waypoint;
import app.navigation.ComponentHolder;
import app.pricing.FareCalculator;
import app.pricing.StageGroups;
import app.task.ServiceHolder;
import app.task.ViewAction;
import strings.SessionInfo;
import app.util.FlowUtils;
import app.wrap.ViewDelegate;
import viewbinding.Action;
import disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import dranonor.DistanceFormatter;
import dranonor.DurationFormatter;
import dranonor.MoneyFormatter;
import gateway.Gateway;
import holders.ValueHolder;
import app.logging.Logger2;
import mapping.FlowMapper;
import observers.ConsumerSubscriber;
import operators.MappedFlow;
import routing.Router;
import state.BannerState;
import flow.Flow;
import subjects.Dispatcher;
import timing.MidpointBounds;

public final class TaximeterControl {
   public TaggedDelegate streamsDelegate;
   public CallbackAdapter orderAdapter;
   public ViewDelegate stateDelegate;
   public CallbackAdapter gatewayAdapter;
   public SessionInfo strings;
   public DurationFormatter durationFormatter;
   public MoneyFormatter moneyFormatter;
   public ServerClock serverClock;
   public Router router;
   public TripTimer timerController;
   public OrderBooking activeOrder;
   /**
    * Cached once it is resolved from the order estimation; the profile fallback in updateFromOrder
    * is not cached.
    */
   public CurrencyCode currency;
   /**
    * Origin Location for measuring to the current waypoint; while null, no distance text is shown.
    */
   public Location distance;
   /**
    * Passed to showFare as valid, so false puts the fare in ERROR mode and shows the cache binder.
    */
   public boolean hasOrderLoaded;
   /**
    * Guards start against double subscription; release in ActionDispatcher resets it.
    */
   public boolean started;
   public final Logger2 logger = Logger2.forClass(TaximeterControl.class);
   /**
    * Holds the four subscriptions made in start so a single clear ends them.
    */
   public final CompositeDisposable disposables = new CompositeDisposable(0);
   public final ViewAction viewAction = new ViewAction(this, 17);
   public final ComponentHolder view;
   public final DistanceFormatter distanceFormatter;
   public final ServiceSupplier enabledSupplier;

   public TaximeterControl(ComponentHolder view, DistanceFormatter distanceFormatter, ServiceSupplier enabledSupplier) {
      this.view = view;
      this.distanceFormatter = distanceFormatter;
      this.enabledSupplier = enabledSupplier;
   }

   public final void start() {
      // started is set before updateTimer because updateTimer only renders stage-specific values
      // when started is true.
      if(!this.started) {
         this.started = true;
         this.updateTimer();
         // The updates stream feeds StatusListener type 0 and the changes stream type 1; all four
         // observers share the same error consumer.
         Flow updates = ((BannerState)((ValueHolder)this.stateDelegate.t).value).menuState.handlers.streams.updates;
         StatusListener updatesListener = new StatusListener(this, 0);
         ErrorHandler errorConsumer = IdentityPredicate.errorConsumer;
         ConsumerSubscriber updatesObserver = new ConsumerSubscriber(updatesListener, errorConsumer);
         updates.subscribe(updatesObserver);
         Flow changes = ((BannerState)((ValueHolder)this.stateDelegate.t).value).menuState.handlers.streams.changes;
         StatusListener changesListener = new StatusListener(this, 1);
         ConsumerSubscriber changesObserver = new ConsumerSubscriber(changesListener, errorConsumer);
         changes.subscribe(changesObserver);
         // Order updates from the order publisher go to StatusListener type 2.
         Flow orderFlow = ((ComponentAccessor)this.orderAdapter.target).getPublisher();
         StatusListener orderListener = new StatusListener(this, 2);
         ConsumerSubscriber orderObserver = new ConsumerSubscriber(orderListener, errorConsumer);
         orderFlow.subscribe(orderObserver);
         Dispatcher dispatcher = ((Gateway)((ServiceHolder)this.gatewayAdapter.target).source).core.transport.dispatcher;
         FlowMapper mapper = new FlowMapper(3);
         // Transport dispatcher events pass through FlowMapper and then TaggedHandler before
         // StatusListener type 3 receives them.
         Flow filteredFlow = FlowUtils.wrap(new MappedFlow(dispatcher, mapper, 5));
         TaggedHandler handler = new TaggedHandler(19);
         Flow mappedFlow = FlowUtils.wrap(new MappedFlow(filteredFlow, handler, 3));
         StatusListener eventListener = new StatusListener(this, 3);
         ConsumerSubscriber eventObserver = new ConsumerSubscriber(eventListener, errorConsumer);
         mappedFlow.subscribe(eventObserver);
         Disposable[] observers = new Disposable[]{updatesObserver, changesObserver, orderObserver, eventObserver};
         this.disposables.addAll(observers);
      }
   }

   /**
    * A placeholder replaces the formatted fare, and the label is hidden when the resulting text is
    * empty. valid selects NORMAL or ERROR mode, and the cache binder is visible only when the fare
    * is not valid.
    */
   public final void showFare(Money fare, boolean showPlaceholder, boolean valid) {
      String fareText;
      if(showPlaceholder) {
         fareText = this.strings.getPlaceholder();
      } else {
         fareText = this.moneyFormatter.format(fare);
      }

      ComponentHolder view = this.view;
      ModeBinder target = (ModeBinder)view.extras;
      target.setText(fareText);
      target.setVisible(ListMerger.isNotEmpty(fareText));
      Action mode;
      if(valid) {
         mode = Action.NORMAL;
      } else {
         mode = Action.ERROR;
      }

      target.setMode(mode);
      ((TitleBinder)view.cache).setVisible(!valid);
   }

   public final void updateTimer() {
      OrderStage transferring = OrderStage.TRANSFERRING;
      // The order is rendered only when the supplier is on, the stage is tracked and not excluded,
      // and start has run. In every other case control falls through to the reset at the end.
      if((Boolean)this.enabledSupplier.get()) {
         OrderStage status = this.activeOrder.getStatus();
         if(StageGroups.tracked.contains(status) && !StageGroups.excluded.contains(status) && this.started) {
            OrderStage stage = this.activeOrder.getStatus();
            int ordinal = stage.ordinal();
            boolean placeholder = false;
            Money fare = null;
            // The stage ordinal picks the timer behaviour: 20 counts down to the estimated
            // arrival, 21 counts from the ARRIVED change, 24 counts from the TRANSFERRING change,
            // and any other tracked stage resets the timer.
            if(ordinal != 20) {
               if(ordinal != 21) {
                  if(ordinal != 24) {
                     CountdownTimer timer = this.timerController;
                     timer.reset();
                     timer.render();
                  } else {
                     CountdownTimer timer = this.timerController;
                     OrderBooking order = this.activeOrder;
                     // If the order has no recorded TRANSFERRING change, elapsed stays null and
                     // the timer is given no reference time.
                     OrderEvent event = order.findStatusChange(transferring, false);
                     Long elapsed;
                     if(event != null) {
                        MidpointBounds timeSyncer = order.timeSyncer;
                        long timestamp = event.timestamp;
                        long offset;
                        // Offset of the status change relative to the synced server time
                        synchronized(timeSyncer) {
                           // low greater than high means the bounds were never filled in. Example:
                           // timestamp 1000 against a midpoint of 400 gives an offset of 600.
                           if(timeSyncer.low > timeSyncer.high) {
                              throw new RuntimeException("TimeSyncer is not initialized");
                           }

                           offset = timestamp - timeSyncer.midpoint();
                        }

                        elapsed = offset;
                     } else {
                        elapsed = null;
                     }

                     // Pending tick callbacks are removed before the timer switches to mode 3, so
                     // no stale tick runs against the new state.
                     if(timer.running) {
                        timer.handler.removeCallbacks(timer.tickRunnable);
                        timer.running = false;
                     }

                     timer.deadline = null;
                     timer.mode = 3;
                     timer.elapsed = elapsed;
                     timer.render();
                  }
               } else {
                  CountdownTimer timer = this.timerController;
                  OrderBooking order = this.activeOrder;
                  // Same handling as the TRANSFERRING branch, but measured from the ARRIVED status
                  // change.
                  OrderEvent event = order.findStatusChange(OrderStage.ARRIVED, false);
                  Long elapsed;
                  if(event != null) {
                     MidpointBounds timeSyncer = order.timeSyncer;
                     long timestamp = event.timestamp;
                     long offset;
                     synchronized(timeSyncer) {
                        if(timeSyncer.low > timeSyncer.high) {
                           throw new RuntimeException("TimeSyncer is not initialized");
                        }

                        offset = timestamp - timeSyncer.midpoint();
                     }

                     elapsed = offset;
                  } else {
                     elapsed = null;
                  }

                  if(timer.running) {
                     timer.handler.removeCallbacks(timer.tickRunnable);
                     timer.running = false;
                  }

                  timer.deadline = null;
                  timer.mode = 3;
                  timer.elapsed = elapsed;
                  timer.render();
               }
            } else {
               // The estimated arrival becomes the countdown target, with no second argument.
               this.timerController.start(this.activeOrder.getEstimatedArrival(), null);
            }

            // For fare-visible stages, distance and fare are shown here and the method returns, so
            // the transferring update below does not run for them.
            if(StageGroups.fareVisible.contains(stage)) {
               Waypoint waypoint = this.activeOrder.getWaypoint();
               Location target;
               if(waypoint == null) {
                  target = null;
               } else {
                  target = waypoint.location;
               }

               Location origin = this.distance;
               Float meters;
               // Distance is computed only when both the origin and the waypoint location are
               // known; otherwise the label text is set to null.
               if(origin != null && target != null) {
                  meters = GeoMath.distanceBetween(origin, target);
               } else {
                  meters = null;
               }

               ((TitleBinder)this.view.provider).setText(meters != null ? this.distanceFormatter.formatAdaptive(meters.floatValue(), false) : null);
               Tariff tariff = this.activeOrder.getOrder().tariff;
               boolean driverStateChange = this.activeOrder.getDriver().prepaid;
               int chargedAfterFinish;
               if(tariff.showCost == ChargeTiming.AFTER_FINISHED) {
                  chargedAfterFinish = 1;
               } else {
                  chargedAfterFinish = 0;
               }

               // A fare is shown only when the driver is not prepaid, the tariff does not charge
               // after finishing, and the estimation has a fixed cost. Cash surcharges are then
               // added. A prepaid driver with a tariff not charging after finishing gets the
               // placeholder instead.
               if(!driverStateChange && chargedAfterFinish == 0) {
                  Estimation estimation = this.activeOrder.getOrder().estimation;
                  if(estimation != null && estimation.fixedCost) {
                     fare = estimation.cost;
                  }
               }

               this.showFare(fare != null ? FareCalculator.addSurcharges(tariff, fare, PaymentMethod4.CASH) : fare, driverStateChange && chargedAfterFinish == 0 ? true : placeholder, this.hasOrderLoaded);
               return;
            }

            // Reached only for stages outside fareVisible; in the transferring stage the live
            // taximeter price replaces the estimate.
            if(stage == transferring) {
               this.updateFromOrder(this.activeOrder);
            }

            return;
         }
      }

      // Shared exit for a disabled supplier, an untracked or excluded stage, or a call before
      // start; the timer is cleared and redrawn.
      CountdownTimer timer = this.timerController;
      timer.reset();
      timer.render();
   }

   public final void updateFromOrder(OrderBooking order) {
      String distanceText = null;
      Float distanceValue;
      Money fare;
      boolean driverStateChange;
      // A null order clears the distance and shows a null fare without the placeholder.
      if(order != null) {
         Tariff tariff = order.getOrder().tariff;
         // The taximeter is copied from the order payload once; later calls reuse order.fare.
         if(order.fare == null) {
            Taximeter messageTaximeter = ((Order2)order.payload).taximeter;
            if(messageTaximeter != null) {
               order.fare = messageTaximeter.copy();
            }
         }

         Taximeter taximeter = order.fare;
         if(taximeter != null) {
            // Currency lookup order: the cached field, then the first estimation leg's cost, then
            // the estimation cost, then the profile currency. Example: no legs and a cost in some
            // currency caches that currency; with no estimation, the profile currency is used for
            // this call only.
            CurrencyCode currency = this.currency;
            if(currency == null) {
               Estimation estimation = order.getOrder().estimation;
               if(estimation != null) {
                  if(ListMerger.hasItems(estimation.estimationLegs)) {
                     currency = ((EstimationLeg)estimation.estimationLegs.get(0)).cost.currency;
                  } else {
                     Money cost = estimation.cost;
                     if(cost != null) {
                        currency = cost.currency;
                     } else {
                        currency = null;
                     }
                  }
               } else {
                  currency = null;
               }

               if(currency != null) {
                  this.currency = currency;
               } else {
                  currency = ((SourceStreams)this.streamsDelegate.target).source.profile.currency;
               }
            }

            // Price and distance both come from computePrice on the taximeter state; the distance
            // is narrowed to float.
            TripSummary summary = order.computePrice(tariff, taximeter, currency);
            distanceValue = (float)summary.distance;
            fare = summary.totalCost;
         } else {
            // A missing taximeter is logged and leaves distance and fare empty, but the prepaid
            // flag still decides the placeholder below.
            String message = "TaximeterControl: taximeter == null. activeOrder: ".concat(String.valueOf(order));
            this.logger.error(message);
            fare = null;
            distanceValue = null;
         }

         driverStateChange = order.getDriver().prepaid;
         int chargedAfterFinish = tariff.showCost == ChargeTiming.AFTER_FINISHED ? 1 : 0;
         // Prepaid drivers and tariffs charging after finishing hide the fare. Here the
         // placeholder depends on prepaid alone, unlike updateTimer, which also requires that the
         // tariff not charge after finishing.
         if(driverStateChange || chargedAfterFinish != 0) {
            fare = null;
         }

         if(fare != null) {
            fare = FareCalculator.addSurcharges(tariff, fare, PaymentMethod4.CASH);
         }
      } else {
         fare = null;
         distanceValue = null;
         driverStateChange = false;
      }

      // A null distance sets null text, clearing any distance shown earlier.
      TitleBinder distanceBinder = (TitleBinder)this.view.provider;
      if(distanceValue != null) {
         double meters = distanceValue.floatValue();
         distanceText = this.distanceFormatter.formatAdaptive(meters, false);
      }

      distanceBinder.setText(distanceText);
      this.showFare(fare, driverStateChange, this.hasOrderLoaded);
   }
}
