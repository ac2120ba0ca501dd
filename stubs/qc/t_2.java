// Stands in for Play services measurement's EventParams (machine name qc.t_2; the measurement SDK is not served):
// a = the parameters' bundle; k() = a copy of it (zzb), so a reader cannot change the event's own.
package qc;

import android.os.Bundle;

public final class t_2 {
    public final Bundle a;

    public t_2(Bundle bundle) {
        this.a = bundle;
    }

    public Bundle k() {
        return new Bundle(a);
    }
}
