/*
 * Binder holding two list-section binders and a badge binder; none is assigned here, so they stay
 * null until set.
 */
package icons;

import app.binding4.AbstractBinder;
import app.binding4.Binder2;
import app.binding4.ListSectionBinder;
import app.binding4.Registrar;

public final class IconViewState extends AbstractBinder {

    public ListSectionBinder primaryIcon;
    public ListSectionBinder secondaryIcon;
    public Binder2 badge;

    public IconViewState(Registrar registrar) {
        super(registrar);
    }
}
