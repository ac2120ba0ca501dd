package app.emulator;

import flow.FlowBuilder;

/**
 * Supplies a flow builder on demand; each call may build a new one.
 */
public interface ValueProvider {
    FlowBuilder provideValue();
}
