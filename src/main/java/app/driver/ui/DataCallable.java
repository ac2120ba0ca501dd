/*
 * Reads the scheduler from the ComponentAccessor behind presenter.locationSource. Mode 0 returns
 * it converted through GeoMath.toPoint, and every other mode returns it unchanged. Both branches
 * cast locationSource.target to ComponentAccessor, so any other target type fails with
 * ClassCastException.
 */
package app.driver.ui;

import app.factory2.ComponentAccessor;
import java.util.concurrent.Callable;
import app.core4.GeoMath;

public final class DataCallable implements Callable {
    
    public final int mode;
    public final LocationScreen presenter;
    
    public DataCallable (LocationScreen presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }
    
    @Override
    public final Object call () {
        switch (this.mode) {
        case 0: {
            return GeoMath.toPoint(((ComponentAccessor) presenter.locationSource.target).getScheduler());
        }
        default: {
            return ((ComponentAccessor) presenter.locationSource.target).getScheduler();
        }
        }
    }
}
