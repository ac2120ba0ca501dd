package app.obvedex;

/** Flags of a tag's event handling; only ABORT_EVENT_AFTER is named by the callers (assumed). */
public enum EventFlag {
    ABORT_EVENT_AFTER
}
