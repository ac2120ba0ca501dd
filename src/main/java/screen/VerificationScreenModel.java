package screen;

import analytics.VerificationStep;
import app.context.AppContext;
import app.core4.ServerClock;
import images.ImageLoader;
import routing.Router;
import runtime.RuntimeEnv;

/**
 * The screen model app.di3.AppComponent.screenModel() builds (there under the name
 * screen.ScreenModel, which is the code's session handler of another role): built over the
 * root's task scheduler, runtime and app context; the component sets its style, configures its
 * view with its icons and styles, then attaches the server clock and router.
 */
public final class VerificationScreenModel {
    public final d50.t_2 scheduler;
    public final RuntimeEnv runtimeEnv;
    public final AppContext context;
    public final ImageLoader icons = new ImageLoader();
    public final ScreenStyles styles = new ScreenStyles();
    public final ScreenView view = new ScreenView();
    public VerificationStep style;
    public ServerClock serverClock;
    public Router router;

    public VerificationScreenModel(d50.t_2 scheduler, RuntimeEnv runtimeEnv, AppContext context) {
        this.scheduler = scheduler;
        this.runtimeEnv = runtimeEnv;
        this.context = context;
    }
}
