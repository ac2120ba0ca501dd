// Stands in for Play services' ListenerHolder.Notifier under its shrunk name (play-services-base,
// served as 18.0.1): j(listener) = notifyListener, handed on from the library's own method.
package com.google.android.gms.common.api.internal;

public interface l extends ListenerHolder.Notifier<Object> {
    void j(Object listener);

    @Override
    default void notifyListener(Object listener) {
        j(listener);
    }

    @Override
    default void onNotifyListenerFailed() {
    }
}
