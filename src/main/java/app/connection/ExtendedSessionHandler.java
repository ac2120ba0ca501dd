/*
 * Adds menu, simple, title and control binders to the session handler, using ValueExtractors 5 to
 * 8 after the parent's 2 to 4, and starts with the control binder hidden.
 */
package app.connection;

import app.binding4.ControlBinder;
import app.binding4.MenuBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;

import app.dialog4.ValueExtractor;

public abstract class ExtendedSessionHandler extends AbstractSessionHandler {
	public final MenuBinder menuBinder;
	public final SimpleBinder simpleBinder;
	public final TitleBinder titleBinder;
	public final ControlBinder controlBinder;

	public ExtendedSessionHandler(Registrar registrar) {
		// The parent constructor runs first, so the shared cache and channels already exist when
		// these binders are created.
		super(registrar);
		this.menuBinder = new MenuBinder(this, new ValueExtractor(5));
		this.simpleBinder = new SimpleBinder(this, new ValueExtractor(6));
		this.titleBinder = new TitleBinder(this, new ValueExtractor(7));
		this.controlBinder = new ControlBinder(this, new ValueExtractor(8));
		this.controlBinder.setVisible(false);
	}

}
