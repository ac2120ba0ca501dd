/*
 * Lets several screens, presenters and controllers share one Observer implementation. The type
 * chosen at construction decides how target and the incoming value are cast. attach wires the
 * value in, and release undoes that wiring. Types 0 to 8 each name a fixed pairing, such as a
 * presenter with its view or a screen with its listener. In attach, any other type treats target
 * as a Consumer and hands it the value; release has no such fallback. Each numbered case casts
 * value even where it goes unused, so a value of the wrong class fails with ClassCastException.
 */
package app.driver.ui;

import app.binding4.Observer;
import app.booking.BookingScreenController;
import app.booking.BookingScreenInterface;
import app.driver.offer.BasePresenter;
import app.driver.radius.WorkingRadiusView;
import app.driver.state.OrderDetailView;
import app.location.permission.LocationPermissionListener;
import app.map3.LayerCallback;
import app.ride.processor.RideProcessor;
import app.ui.model.DialogNavigator;
import synctime.SyncTimeScreen;
import controller.BaseController;
import java.util.function.Consumer;
import mainview.DriverMainView;
import ui.ControllerView;

public final class ActionDispatcher implements Observer {
   // Selects which target and callback pair this instance serves
   public final int type;
   /**
    * Its runtime class must match what the case for type expects; a mismatch only shows up as
    * ClassCastException on the first attach or release.
    */
   public final Object target;

   public ActionDispatcher(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   private void noOp(Object value) {
   }

   @Override
   public final void release(Object value) {
      // Types without a case here do nothing on release, so a Consumer target used through
      // attach's default branch is never told about release.
      switch(this.type) {
      case 0:
         DriverMainView screenEvent = (DriverMainView)value;
         ((DriverMainPresenter)this.target).detachView();
         break;
      case 1:
         OrderDetailView orderDetail = (OrderDetailView)value;
         DriverOnTheWayController controller = (DriverOnTheWayController)this.target;
         // Drops the route listener first and stops the taximeter only if it was started. Clearing
         // started lets a later TaximeterControl.start subscribe again, because start returns
         // early while started is true.
         controller.routeController.setListener(null);
         TaximeterControl taximeter = controller.taximeter;
         if(taximeter.started) {
            taximeter.disposables.clear();
            taximeter.timerController.reset();
            taximeter.started = false;
         }
         break;
      case 2:
         LayerCallback layerCallback = (LayerCallback)value;
         LocationScreen locationScreen = (LocationScreen)this.target;
         // Unregisters this same instance that attach registered, so the processor's location
         // capture sees a matching pair.
         locationScreen.processor.suspendLocationCapture(this);
         // Clears the layer listener that attach installed for this type.
         locationScreen.disposables3.setListener(null);
         break;
      case 3:
         SyncTimeScreen tick = (SyncTimeScreen)value;
         ((TimeCheckPresenter)this.target).retryTimer.reset();
         break;
      case 4:
         WorkingRadiusView radiusView = (WorkingRadiusView)value;
         ((GeofenceScreen)this.target).disposables2.setListener(null);
         break;
      case 5:
         LocationPermissionListener permissionListener = (LocationPermissionListener)value;
         ((LocationPermissionPage)this.target).getClass();
         break;
      case 6:
         DialogNavigator navigator = (DialogNavigator)value;
         ((BasePresenter)this.target).detachView(navigator);
         break;
      case 7:
         BookingScreenInterface bookingScreen = (BookingScreenInterface)value;
         // The booking controller has no teardown on release; its pending-refresh flag is left as
         // attach set it.
         break;
      case 8:
         ControllerView visibilityEvent = (ControllerView)value;
         ((BaseController)this.target).playingState.onNext(Boolean.valueOf(false));
      }

   }

   @Override
   public final void attach(Object value) {
      switch(this.type) {
      case 0:
         DriverMainView screenEvent = (DriverMainView)value;
         ((DriverMainPresenter)this.target).attachView(screenEvent);
         break;
      case 1:
         OrderDetailView orderDetail = (OrderDetailView)value;
         ((DriverOnTheWayController)this.target).showOrderDetails(orderDetail);
         break;
      case 2:
         LayerCallback layerCallback = (LayerCallback)value;
         LocationScreen locationScreen = (LocationScreen)this.target;
         // The listener is installed before capture resumes, so the first location results already
         // have somewhere to go.
         locationScreen.disposables3.setListener(layerCallback);
         RideProcessor layerManager = locationScreen.processor;
         boolean visible = true;
         // Resumes location capture with high accuracy (true); release suspends it for the same instance.
         layerManager.resumeLocationCapture(visible, this);
         break;
      case 3:
         SyncTimeScreen tick = (SyncTimeScreen)value;
         ((TimeCheckPresenter)this.target).checkTimeAccuracy();
         break;
      case 4:
         WorkingRadiusView radiusView = (WorkingRadiusView)value;
         GeofenceScreen geofenceScreen = (GeofenceScreen)this.target;
         geofenceScreen.disposables2.setListener(radiusView);
         break;
      case 5:
         LocationPermissionListener permissionListener = (LocationPermissionListener)value;
         ((LocationPermissionPage)this.target).applyArguments(permissionListener);
         break;
      case 6:
         DialogNavigator navigator = (DialogNavigator)value;
         ((BasePresenter)this.target).attachView(navigator);
         break;
      case 7:
         BookingScreenInterface bookingScreen = (BookingScreenInterface)value;
         BookingScreenController bookingController = (BookingScreenController)this.target;
         // Acts only while a refresh is pending. Example: refreshPending true, loaded false and
         // connector.current null re-arms the flag and returns, so a later attach retries. With
         // current non-null, the offer timer plays for the booking type and the flag stays
         // cleared. When already loaded, the flag is cleared and nothing plays.
         if(bookingController.refreshPending) {
            bookingController.refreshPending = false;
            if(!bookingController.loaded) {
               Object current = bookingController.connector.current;
               if(current != null) {
                  bookingController.refreshPending = false;
                  bookingController.offerTimer.play(bookingController.getBookingType());
               } else {
                  bookingController.refreshPending = true;
                  return;
               }
            }
         }
         break;
      case 8:
         ControllerView visibilityEvent = (ControllerView)value;
         ((BaseController)this.target).playingState.onNext(Boolean.valueOf(true));
         break;
      default:
         // Fallback for any type outside 0 to 8: target must be a Consumer, and it receives value
         // unchanged.
         Consumer consumer = (Consumer)this.target;
         consumer.accept(value);
      }

   }
}
