// Stands in for Play services' ListenerHolders under a machine name (play-services-base, served):
// i(listener, type) = createListenerKey, handed on.
package nf;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;

public final class t1_2 {
    private t1_2() {
    }

    public static <L> ListenerHolder.ListenerKey<L> i(L listener, String listenerType) {
        return ListenerHolders.createListenerKey(listener, listenerType);
    }
}
