package binder;

/**
 * The bubble slot of the driver main screen's binder set (driver.binding.DriverMainState's
 * bubbleState, set from outside). No reader uses a member of it (members assumed none).
 */
public interface BubbleState {
}
