package app.source2;

import exec.DispatcherStatus;

/** Defines interface for source resolution */
public abstract class SourceBase extends DispatcherStatus {}
