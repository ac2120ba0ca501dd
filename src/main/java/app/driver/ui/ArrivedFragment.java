/*
 * Configures the parent ride controller's screen for reporting arrival: swipe and navigation are
 * shown, a PhoneSearchFragmentHelper becomes parent.routeTracker and is pointed at the order's
 * destination, and an observer is subscribed to stateRelay's updates. The deadline returned by x1
 * is the STARTED time plus a capped grace period. E1 undoes the setup in reverse, and u1 reports
 * ARRIVED as the linked order status.
 */
package app.driver.ui;

import app.api.OrderStage;
import config.AppConfig;
import app.ui.events.OrderScreenAction;
import app.comm.SucceededEndpointStore;
import app.platform.CallbackAdapter;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

public final class ArrivedFragment
    extends androidx.fragment.app.m_2
{
    public final DriverOnTheWayController parent;
    public final d60.b_2 stateRelay;
    public final long deadline;
    public final l50.i_2 subscription;
    
    public ArrivedFragment(DriverOnTheWayController parent)
    {
        super(parent);
        this.parent = parent;
        // Grace period is the smaller of 15 s and the configured delay limit, e.g. a 20000 ms
        // limit gives 15000 ms and an 8000 ms limit gives 8000 ms.
        long timeout = Math.min(
            TimeUnit.SECONDS.toMillis(15),
            AppConfig.timeouts.delayLimitMillis);
        
        stateRelay = d60.b_2.E(Optional.empty());
        deadline = parent.order.getTimeForState(OrderStage.STARTED) + timeout;
        
        // Runs in the constructor so the notes flags are dispatched as soon as this stage begins.
        K1();
        
        parent.dispatchValue(OrderScreenAction.SET_SWIPE_STATUS, true);
        parent.dispatchValue(OrderScreenAction.SHOW_NAVIGATION, true);
        
        // Replaces the parent's tracker; E1 stops this instance, so it lives only as long as this
        // fragment's setup.
        parent.routeTracker = new PhoneSearchFragmentHelper(parent, parent.handler,
            parent.clock, stateRelay);
        // Must follow the assignment above, because I1 dereferences parent.routeTracker.
        I1();
        
        d50.m_2 updates = stateRelay.h();
        var observer = new l50.i_2(
            new CallbackAdapter(this, 21),
            i50.f_2.f);
        updates.d(observer);
        // Kept so E1 can hand the same observer to lc.a_2.u.
        subscription = observer;
    }
    
    @Override
    public final void E1()
    {
        super.E1();
        
        // An empty Optional is pushed before the tracker stops and the observer is passed on, so
        // the subscribed callback sees the reset while still attached.
        stateRelay.onNext(Optional.empty());
        parent.routeTracker.stop();
        lc.a_2.u(subscription);
    }
    
    @Override
    public final void K1()
    {
        DriverOnTheWayController ride = parent;
        
        // Notes are offered only when they exist and have not been viewed; the customer-notified
        // flag is always false in this stage.
        boolean showNotes = ride.notesAvailable && !ride.notesViewed;
        ride.dispatchValue(OrderScreenAction.SHOW_NOTES, showNotes);
        ride.dispatchValue(OrderScreenAction.SHOW_CUSTOMER_NOTIFIED, false);
    }
    
    @Override
    public final void u1()
    {
        SucceededEndpointStore statusMessage = new SucceededEndpointStore(OrderStage.ARRIVED, null);
        parent.changeLinkedOrderStatus(statusMessage);
    }
    
    @Override
    public final void I1()
    {
        DriverOnTheWayController ride = parent;
        ride.routeTracker.track(ride.order.destination(), null);
    }
    
    @Override
    public final long x1() { return deadline; }
    
    @Override
    public final String z1()
    {
        return parent.context.strings().arrivedLabel();
    }
}
