package ay;

import android.view.View;

import java.util.function.Function;

import com.movi.taxi.partner.R;

import app.base.BaseScreen;
import app.binding4.AbstractBinder;
import app.binding4.ControlBinder;
import controller.ControllerConfig;
import controller.PendingKind;
import event.Event;
import flow.Flow;
import mainview.DriverMainScreen;
import strings.SessionInfo;
import subjects.Dispatcher;

/**
 * The app's own host (machine name kept) that DriverMainPresenter.createHost builds as
 * ay.b_2(context(), 14): its screen b is the driver main page's binders (DriverMainScreen), j()
 * gives the texts the title is read from, and its pipeline carries the events its click listeners
 * (qs.g_2) send. Written from createHost's uses (assumed, see NAMES.md); kind 14 is the only one
 * called.
 */
public final class b_2 extends BaseScreen {
    public final int kind;
    public final DriverMainScreen b;
    /** The events the page's listeners send; set by createPipeline, which the base constructor calls. */
    private Dispatcher<Event> events;
    private boolean built;

    public b_2(ControllerConfig config, int kind) {
        super(PendingKind.pass(config, kind));
        this.kind = PendingKind.take();
        this.built = true;
        this.b = (DriverMainScreen) handler;
    }

    /** The texts of the page (the string table the base controller reads). */
    public final SessionInfo j() {
        return getFlow();
    }

    /** Sends an event of the page to whoever subscribes to stream() (its presenter). */
    public final void send(Event event) {
        events.onNext(event);
    }

    @Override
    public final AbstractBinder createHandler() {
        switch (PendingKind.of(built, kind)) {
            case 14: {
                DriverMainScreen view = new DriverMainScreen(this);
                // Back, title and the action label live on the toolbar binders the screen already has.
                view.backButtonVisible = view.menuBinder.visible;
                view.title = view.titleBinder.textValue;
                view.actionLabel = view.simpleBinder.textValue;
                view.closeButtonVisible = new ControlBinder(view, byId(R.id.driver_main_close_button)).visible;
                view.menuButton = new ControlBinder(view, byId(R.id.driver_main_menu_button));
                view.shareButton = new ControlBinder(view, byId(R.id.driver_main_share_button));
                view.inviteButton = new ControlBinder(view, byId(R.id.driver_main_invite_button));
                view.actionButton = new DriverMainScreen.ActionButton(view, byId(R.id.driver_main_action_button));
                return view;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public final Flow createPipeline() {
        events = new Dispatcher<>();
        return events;
    }

    /**
     * The page's binders are set by the presenter directly (createHost), so the host has no message
     * of its own to show.
     */
    @Override
    public final void handleMessage(Event event) {
    }

    private static Function byId(int id) {
        return root -> ((View) root).findViewById(id);
    }
}
