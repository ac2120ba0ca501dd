/*
 * Configures the parent ride controller's screen after arrival, with swipe on, navigation off, and
 * a deadline of the ARRIVED time plus a grace period capped at 10 s. When the order is marked
 * NOTIFIED, K1 shows the customer-notified flag for the first 15 s and arms timeoutRunnable for
 * the end of that window; E1 cancels it. G1 requires a call confirmation during the first five
 * minutes, v1 watches the distance to pickup, and u1 reports TRANSFERRING.
 */
package app.driver.ui;

import app.api.OrderStage;
import config.AppConfig;
import app.ui.events.OrderScreenAction;
import app.model3.Identifier;
import app.booking3.OrderBooking;
import app.comm.SucceededEndpointStore;
import app.binding.TaskRunnable;
import app.core4.GeoMath;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class WaitTimerFragment extends androidx.fragment.app.m_2
{
    public final DriverOnTheWayController parent;
    public final long deadline;
    /**
     * A single instance, so removeCallbacks matches exactly the object that postDelayed queued.
     */
    public final TaskRunnable timeoutRunnable = new TaskRunnable(this, 29);
    
    public WaitTimerFragment(DriverOnTheWayController parent)
    {
        super(parent);
        this.parent = parent;
        // E.g. a 4000 ms delay limit gives a 4000 ms timeout, and a 60000 ms limit gives 10000 ms.
        long timeout = Math.min(
            TimeUnit.SECONDS.toMillis(10),
            AppConfig.timeouts.delayLimitMillis);
        
        deadline = parent.order.getTimeForState(OrderStage.ARRIVED) + timeout;
        
        K1();
        parent.dispatchValue(OrderScreenAction.SET_SWIPE_STATUS, true);
        parent.dispatchValue(OrderScreenAction.SHOW_NAVIGATION, false);
    }
    
    @Override
    public final void E1()
    {
        super.E1();
        parent.handler.removeCallbacks(timeoutRunnable);
    }
    
    @Override
    public final void G1()
    {
        DriverOnTheWayController ride = parent;
        
        // within five minutes of arrival the call has to be confirmed first
        if (ride.clock.now() - ride.order.getTimeForState(OrderStage.ARRIVED) < TimeUnit.MINUTES.toMillis(5)
            && !ride.waitingCallConfirmed) {
            ride.dispatch(OrderScreenAction.REQUEST_CONFIRM_CALL_WITH_WAITING);
        } else {
            super.G1();
        }
    }
    
    @Override
    public final void K1()
    {
        DriverOnTheWayController ride = parent;
        OrderBooking order = ride.order;
        
        boolean showNotes = ride.notesAvailable && !ride.notesViewed;
        ride.dispatchValue(OrderScreenAction.SHOW_NOTES, showNotes);
        
        if (Objects.equals(order
            .details()
            .includeCompanyId, Identifier.NOTIFIED)) {
            // Milliseconds elapsed since the order entered ARRIVED, measured with the parent's
            // clock.
            final long waitTime = ride.clock.now() - order.getTimeForState(OrderStage.ARRIVED);
            final OrderScreenAction notifiedEvent = OrderScreenAction.SHOW_CUSTOMER_NOTIFIED;
            
            // Past 15 s the flag is hidden. Otherwise it stays shown and the runnable is re-armed
            // for the rest of the window, e.g. a waitTime of 6000 schedules it 9000 ms later, and
            // exactly 15000 schedules it with no delay. Removing it first leaves at most one
            // pending copy when K1 runs again.
            if (waitTime > TimeUnit.SECONDS.toMillis(15)) {
                ride.dispatchValue(notifiedEvent, false);
                
            } else {
                ride.dispatchValue(notifiedEvent, true);
                ride.handler.removeCallbacks(timeoutRunnable);
                ride.handler.postDelayed(timeoutRunnable,
                    TimeUnit.SECONDS.toMillis(15) - waitTime);
            }
        }
    }
    
    @Override
    public final void u1()
    {
        var statusMessage = new SucceededEndpointStore(OrderStage.TRANSFERRING, null);
        parent.changeLinkedOrderStatus(statusMessage);
    }
    
    @Override
    public final void v1()
    {
        final float NEAR_METERS = 100f;
        final float FAR_METERS = 300f;
        DriverOnTheWayController ride = parent;
        
        // Once farFromPickupReported is set, no further checks run, so the far-from-pickup request
        // is dispatched at most once; both locations must be known.
        if (!ride.farFromPickupReported && ride.currentLocation != null && ride.pickupLocation != null) {
            float distance = GeoMath.distance(ride.currentLocation, ride.pickupLocation);
            
            // The driver must first come within 100 m; only then does going beyond 300 m trigger
            // the request. E.g. 80 m sets nearPickup, 150 m after that does nothing, and 350 m
            // dispatches. Once set, nearPickup is never cleared here.
            if (ride.nearPickup) {
                if (distance > FAR_METERS) {
                    ride.farFromPickupReported = true;
                    ride.dispatch(OrderScreenAction.REQUEST_START_TRIP_FAR_FROM_PICKUP);
                }
                
            } else {
                ride.nearPickup = distance < NEAR_METERS;
            }
        }
    }
    
    @Override
    public final long x1() { return deadline; }
    
    @Override
    public final String z1()
    {
        return parent.context.strings().startTripLabel();
    }
}
