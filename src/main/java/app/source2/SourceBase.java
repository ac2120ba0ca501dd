package app.source2;

import exec.DispatcherStatus;

/** Defines interface for source resolution */
public abstract class SourceBase extends DispatcherStatus {
    public abstract d50.h_2 resolve(Object request);
}
