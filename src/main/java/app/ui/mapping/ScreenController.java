/*
 * Session handler for one screen that holds a public binder field for each of the screen's parts:
 * menu actions, title buttons, header, toolbar, footer, content and an integer scroller.
 */
package app.ui.mapping;

import app.binding4.ButtonBinder;
import app.binding4.ControlBinder;
import app.binding4.IntegerBinder;
import app.binding4.MenuBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;
import app.connection.AbstractSessionHandler;

public final class ScreenController extends AbstractSessionHandler {
    public ButtonBinder content;
    public MenuBinder fabAction;
    public ControlBinder footer;
    public SimpleBinder header;
    public TitleBinder leftButton;
    public MenuBinder overlayAction;
    public MenuBinder badgeAction;
    public MenuBinder primaryAction;
    public TitleBinder rightButton;
    public IntegerBinder scroller;
    public MenuBinder secondaryAction;
    public TitleBinder centerButton;
    public MenuBinder tertiaryAction;
    public SimpleBinder toolbar;

    /**
     * Only hands the registrar to the base handler, so every binder field stays null until
     * something assigns it.
     */
    public ScreenController(Registrar registrar) {
        super(registrar);
    }
}
