/*
 * Resolves a record by wrapping a mode-0 ConfigCallable on it in s1_2 and e0.d_2.D.
 */
package app.host;

import d50.u_2;
import model.Record;
import q50.s1_2;

public final class IpResolver extends HostResolver {

    @Override
    public u_2 resolve(Record source) {
        return e0.d_2.D(new s1_2(new ConfigCallable(source, 0), 2));
    }
}
