/*
 * Groups the binders for a screen's header, three title actions, footer, banner, badge and menu,
 * and passes the registrar to the session handler parent. The fields are public and start null,
 * because the constructor sets none of them.
 */
package app.state;

import app.binding4.Binder2;
import app.binding4.MenuBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.SwitchBinder;
import app.binding4.TitleBinder;

import app.connection.AbstractSessionHandler;

public final class ViewState extends AbstractSessionHandler {

    public SwitchBinder header;
    public TitleBinder primaryAction;
    public TitleBinder secondaryAction;
    public TitleBinder tertiaryAction;
    public TitleBinder footer;
    public Binder2 banner;
    public SimpleBinder badge;
    public MenuBinder dialog;

    public ViewState(Registrar viewModel) {
        super(viewModel);
    }
}
