package app.callback2;

/**
 * One slot of a component's fixed-size history; BaseComponent(historySize) fills the list with
 * empty ones.
 */
public final class HistoryEntry {
}
