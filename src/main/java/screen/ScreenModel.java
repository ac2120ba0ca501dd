/*
 * Session handler adding three mutable binder fields, left null by the constructor, which only
 * forwards the Registrar to its superclass.
 */
package screen;

import app.binding4.IntegerBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

public final class ScreenModel extends ExtendedSessionHandler {
    public TitleBinder pageModel;
    public IntegerBinder navigator;
    public SimpleBinder resultHandler;

    public ScreenModel(Registrar registrar) {
        super(registrar);
    }
}
