package app.ui.receiver;

import app.binding4.IntegerBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

/**
 * Session handler holding four binder fields that the constructor never sets, so they stay null
 * until assigned. Only the registrar is forwarded to the superclass.
 */
public final class IntentReceiverConfig extends ExtendedSessionHandler {
    public TitleBinder airplaneReceiver;
    public TitleBinder networkReceiver;
    public SimpleBinder batteryReceiver;
    public IntegerBinder wifiReceiver;

    public IntentReceiverConfig(Registrar registrar) {
        super(registrar);
    }
}
