package config;

import holders.StateHolder;

import location.LocationHolder;

import messages.MessageHost;

/**
 * The foreground config: its worker (a single-thread scheduler every change runs on, in order), its
 * state stream, its location side and the disposables it releases. analytics3.ForegroundStateTracker
 * sets its foreground flag (StateTask), dispatch mode (DispatchTask) and session host (BackgroundTask)
 * by tasks on the worker, so they are written from that one thread.
 */
public final class ConfigHolder {
    public final t50.k worker;
    public final StateHolder stateSource;
    public final LocationHolder location;
    public final e50.b_2 disposables = new e50.b_2(0);

    /** The app is in the foreground (not paused). */
    public boolean foreground;
    /** 0 while a session is active or the app is in the background, 1 otherwise. */
    public int dispatchMode = 1;
    /** The host of the running session; null when none started. */
    public MessageHost host;

    public ConfigHolder(final t50.k worker, final StateHolder stateSource, final LocationHolder location) {
        this.worker = worker;
        this.stateSource = stateSource;
        this.location = location;
    }
}
