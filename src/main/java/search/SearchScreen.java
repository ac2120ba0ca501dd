/*
 * Session handler for the search screen holding a sectioned-list binder and an integer binder,
 * both left null by the constructor.
 */
package search;

import app.binding4.IntegerBinder;
import app.binding4.Registrar;
import app.binding4.SectionedListBinder;
import app.connection.ExtendedSessionHandler;

public final class SearchScreen extends ExtendedSessionHandler {
    public SectionedListBinder sectionsBinder;
    public IntegerBinder countBinder;

    public SearchScreen(Registrar registrar) {
        super(registrar);
    }
}
