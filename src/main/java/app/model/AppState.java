/*
 * Session handler that adds four binder fields to ExtendedSessionHandler; they start null and are
 * assigned after construction.
 */
package app.model;

import app.binding4.ListSectionBinder;
import app.binding4.Registrar;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

public final class AppState extends ExtendedSessionHandler {

    public AppState(Registrar registrar) {
        super(registrar);
    }

    public TitleBinder title;

    public ListSectionBinder secondary2;

    public TitleBinder tertiary;

    public TitleBinder quaternary;
}
