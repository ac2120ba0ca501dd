package components;

/**
 * A component whose value is a model's text entry.
 */
public interface ModelEntry extends ValueView {
}
