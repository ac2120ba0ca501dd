package ui;

/**
 * A view-side element; DelegateAdapter.validate checks only that its target is one.
 */
public interface UiElement {
}
