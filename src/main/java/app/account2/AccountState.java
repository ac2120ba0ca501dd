/*
 * Session handler holding six public binder fields, which the constructor leaves null; it only
 * passes the registrar on to ExtendedSessionHandler and sets nothing else.
 */
package app.account2;

import app.binding4.BubbleState;
import app.binding4.ControlBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

public final class AccountState extends ExtendedSessionHandler {
    public ControlBinder primaryAccount;
    public TitleBinder balance;
    public SimpleBinder incoming;
    public SimpleBinder outgoing;
    public ControlBinder pending;
    public BubbleState limit;

    public AccountState(Registrar registrar) {
        super(registrar);
    }
}
