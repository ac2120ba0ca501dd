/*
 * A session handler that holds the player's view binders; ProgressListener writes elapsed seconds
 * to elapsedView and a 0–1000 position to progressBar.
 */
package app.binding2;

import app.binding4.Binder2;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;
import app.connection.AbstractSessionHandler;

public final class PlayerScreen extends AbstractSessionHandler {

    public TitleBinder elapsedView;
    public SimpleBinder durationView;
    public Binder2 progressBar;
    public SimpleBinder titleView;
    public SimpleBinder subtitleView;
    public SimpleBinder controlsView;

    public PlayerScreen(Registrar registrar) {
        super(registrar);
    }
}
