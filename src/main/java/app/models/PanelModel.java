package app.models;

/**
 * The panel an overlay screen shows (app.overlay.OverlayScreen): enabled or not, and its content.
 */
public interface PanelModel {
    void setEnabled(boolean enabled);

    void setContent(Object content);
}
