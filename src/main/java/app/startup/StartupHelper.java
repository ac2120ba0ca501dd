package app.startup;

import java.util.Optional;

import ui.ControllerView;

/**
 * The startup step that app.dispatch8.ActionHandler kind 27 drives when a profile screen reports
 * back: the screen's current state is recorded in {@link #state} first, then {@link #launch()}
 * starts the session again through the processor's launch (as ProfileResultHandler resets it).
 */
public final class StartupHelper {
    /** The recorded state of the screen that reported last. */
    public static final class State {
        public Optional<ControllerView> controllerState = Optional.empty();
    }

    public final State state = new State();
    private final Runnable launcher;

    public StartupHelper(Runnable launcher) {
        this.launcher = launcher;
    }

    public void launch() {
        launcher.run();
    }
}
