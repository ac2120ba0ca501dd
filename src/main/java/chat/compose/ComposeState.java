/*
 * Holds the compose screen's binders; the three declared here stay null until
 * ComposePresenter.createHandler assigns them after construction, and then its pipeline and
 * message handling read them.
 */
package chat.compose;

import app.binding4.IntegerBinder;
import app.binding4.ListSectionBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;

import app.connection.ExtendedSessionHandler;

public final class ComposeState extends ExtendedSessionHandler {

    public SimpleBinder
            sendPipeline;
    public ListSectionBinder
            recipientList;
    public IntegerBinder
            sessionState;

    public ComposeState(Registrar registrar) {
        super(registrar);
    }
}
