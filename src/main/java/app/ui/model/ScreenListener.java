package app.ui.model;

/**
 * The router's screen-listening side (RouterHost extends it); no caller uses a member of it.
 */
public interface ScreenListener {
}
