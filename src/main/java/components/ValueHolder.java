package components;

/**
 * A component that keeps the last value it was given (ui.value.ObjectValue.value).
 */
public interface ValueHolder {
}
