package app.clock;

/**
 * The time source of the endpoint picker's backoff (app.binding.TaskRunnable kind 26 checks it is
 * set before recording an attempt with the current time). No caller reads a member of it.
 */
public interface Clock {
}
