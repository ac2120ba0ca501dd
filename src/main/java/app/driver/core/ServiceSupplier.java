/*
 * Builds one of two services on each call from a ServiceHolder, chosen by type: type 0 a
 * PreferenceStore over the app, any other type a DriverBubble.
 */
package app.driver.core;

import com.lanviren.taxi.driver.DriverApp;

import java.util.function.Supplier;

import app.core4.SoftMemoizedSupplier;
import vehicles.VehicleConfig;
import services.ServiceHolder;

public final class ServiceSupplier implements Supplier {
    public final int type;

    public final ServiceHolder holder;

    public ServiceSupplier(ServiceHolder serviceHolder, int i) {
        this.type = i;
        this.holder = serviceHolder;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return new app.factory2.PreferenceStore((DriverApp) this.holder.app);
            default:
                ServiceHolder serviceHolder = this.holder;
                DriverBubble driverBubble = new DriverBubble(
                        (DriverApp) serviceHolder.app,
                        (VehicleConfig) ((SoftMemoizedSupplier) serviceHolder.supplier).get());
                d50.m_2 flow = (d50.m_2)
                        serviceHolder.flow;
                // The flow is stored on the bubble before d is called with a wrapper around
                // MultiDispatcher(driverBubble, 1); each get builds a new bubble and repeats both
                // steps.
                driverBubble.flow = flow;
                flow.d(new l50.i_2(new MultiDispatcher(driverBubble, 1), i50.f_2.f));
                return driverBubble;
        }
    }
}
