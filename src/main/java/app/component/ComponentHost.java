package app.component;

/**
 * What a component attaches to (BaseComponent.onAttach); components read nothing from it through
 * this type.
 */
public interface ComponentHost {
}
