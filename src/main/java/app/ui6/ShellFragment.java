/*
 * ExtendedSessionHandler built from a Registrar. Its mutable topBar and drawer binder fields stay
 * null until code outside the constructor assigns them.
 */
package app.ui6;

import app.binding4.ListSectionBinder;
import app.binding4.Registrar;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

public final class ShellFragment extends ExtendedSessionHandler {
    public TitleBinder topBar;
    public ListSectionBinder drawer;

    public ShellFragment(Registrar registrar) {
        super(registrar);
    }
}
