/*
 * Resolver for the two host-list address schemes, with its mode fixed at construction. The
 * HostListAddress constructor sets mode 0 and rejects a null or empty host list with
 * ImageLoadRequest; the ExtendedHostListAddress constructor sets mode 1 and skips that check. Both
 * build hostService from the address's hosts, and resolve picks an EnvironmentProbe variant by
 * mode, ignoring the record it is passed.
 */
package app.host;

import app.address.ExtendedHostListAddress;
import app.address.HostListAddress;
import app.core4.ListMerger;
import app.device.EnvironmentProbe;
import app.image.ImageLoadRequest;
import analytics.ItemPicker;
import billing.PaymentMethods;
import d50.u_2;
import model.Record;
import q50.s1_2;

public final class HostListResolver extends HostResolver {

    public final ItemPicker hostService;
    public final int mode;

    public HostListResolver(HostListAddress hostConfig,
                            PaymentMethods networkClient) {
        this.mode = 0;
        // The check runs before hostService is assigned, so a failing list never reaches
        // networkClient.create.
        if (ListMerger.isNullOrEmpty(hostConfig.hosts)) {
            throw new ImageLoadRequest("Regular host list scheme is empty or null.");
        }
        this.hostService = networkClient.create(hostConfig.hosts);
    }

    public HostListResolver(ExtendedHostListAddress hostConfig,
                            PaymentMethods networkClient) {
        this.mode = 1;
        this.hostService = networkClient.create(hostConfig.hosts);
    }

    @Override
    public u_2 resolve(Record source) {
        switch (mode) {
            case 0: {
                return e0.d_2.D(new s1_2(new EnvironmentProbe(this, 6), 2));
            }
            default: {
                return e0.d_2.D(new s1_2(new EnvironmentProbe(this, 7), 2));
            }
        }
    }
}
