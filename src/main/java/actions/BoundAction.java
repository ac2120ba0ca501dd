package actions;

import app.platform.PlatformHandle;
import config.Config;
import repository.ConfigRepository;
import sessions.SessionState;

import java.util.concurrent.Callable;

/**
 * A value computed from a target and an argument, run as a callable source, by kind
 * (app.handlers.MultiTaskHandler's): 18 = the session state handed on as the one item of the
 * session's request (kind 21, an observable from a callable; the target is the search inputs the
 * request runs for); 19 = the page the configuration repository holds for the configuration
 * (kind 26, a Maybe from a callable: none stored completes empty).
 */
public final class BoundAction implements Callable<Object> {
    public final int kind;
    public final Object target;
    public final Object argument;

    public BoundAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 18: {
                PlatformHandle handle = (PlatformHandle) target;
                return (SessionState) argument;
            }
            case 19:
                return ((ConfigRepository) target).find((Config) argument);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
