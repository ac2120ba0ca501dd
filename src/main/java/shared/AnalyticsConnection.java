package shared;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import app.obvedex.CommonPaymentError;
import app.obvedex.HitSender;

/**
 * HitSender's connection to the device analytics service: a binder of the analytics service's
 * interface becomes the sender's service proxy (hits go out through it from then on); the service
 * going away drops it. A binder of another interface is refused.
 */
public final class AnalyticsConnection implements ServiceConnection {
    public final HitSender sender;
    public final int kind;

    public AnalyticsConnection(HitSender sender, int kind) {
        this.sender = sender;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder == null) {
            sender.Q1("Service connected with null binder");
            return;
        }
        String descriptor;
        try {
            descriptor = binder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            sender.Q1("Service connect failed to get IAnalyticsService");
            return;
        }
        if (!CommonPaymentError.DESCRIPTOR.equals(descriptor)) {
            sender.Q1("Got binder with a wrong descriptor");
            return;
        }
        sender.Q1("Bound to IAnalyticsService interface");
        sender.serviceConnection = new CommonPaymentError(binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        sender.serviceConnection = null;
    }
}
