package icons;

import app.binding4.AbstractBinder;
import app.binding4.Binder2;
import binding.IconBinder;
import app.binding4.Registrar;

/**
 * Binders for the two icons and the badge, filled in through the registrar.
 */
public final class IconViewState extends AbstractBinder {

    public IconBinder primaryIcon;
    public IconBinder secondaryIcon;
    public Binder2 badge;

    public IconViewState(Registrar registrar) {
        super(registrar);
    }
}
