package messaging;

import app.handlers.BaseSessionHandler;

/**
 * One piece of work a connection's handler runs on its session (ConnectionHandler.createStream:
 * the session is observed on its own scheduler and handed to run, through dispatch8.ActionHandler
 * kind 20); EnvelopeSender's run sends its envelope on the session. Done when the work is.
 */
public interface EnvelopeLogListener {
    d50.a_2 run(BaseSessionHandler host);
}
