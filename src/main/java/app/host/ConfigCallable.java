/*
 * Callable whose mode chooses what it returns from a Record. Mode 0, which IpResolver uses, needs
 * a non-empty name. It returns a PairedList of the record's items with an Endpoint built from that
 * name, the shape that ConfigMapper's mode 0 unpacks. Any other mode returns the record's data as
 * is.
 */
package app.host;

import app.core4.ListMerger;
import app.image.ImageLoadRequest;
import common.TimeConstants;
import pairs.PairedList;
import model.Record;

import java.util.List;
import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {

    public final int mode;
    public final Record request;

    public ConfigCallable(Record request, int mode) {
        this.mode = mode;
        this.request = request;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object call() {
        switch (mode) {
            case 0: {
                if (ListMerger.isEmpty(this.request.name)) {
                    // The check runs before anything is built, so an empty name fails the call
                    // with ImageLoadRequest.
                    throw new ImageLoadRequest("No domain name for ip provided.");
                }

                final List items = this.request.items;
                // Endpoint takes the port first, so this endpoint has port 2 and the record's name
                // as its host.
                final Endpoint endpoint = new Endpoint(2, this.request.name);
                int unused = TimeConstants.FLAG;
                return new PairedList(items, endpoint);
            }
            default: {
                return this.request.data;
            }
        }
    }
}
