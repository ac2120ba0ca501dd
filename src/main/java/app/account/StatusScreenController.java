/*
 * Runs one of three simple screens, chosen by a mode that each constructor passes through
 * PendingKind. Mode 0 shows a payment status built from a method, an amount and a string. Mode 1
 * shows a permission screen with a close icon. Mode 2 opens a URL with a back arrow and a settings
 * title. createHost and initDependencies use PendingKind.of(built, mode) rather than mode, because
 * built stays false until the constructor body runs. Every mode closes the screen when its event
 * type carries the EXIT action.
 */
package app.account;

import controller.PendingKind;
import app.api.PaymentMethod;
import app.screens2.ContentFragment;
import app.context.AppContext;
import app.shell.ComponentContainer;
import images.ImageLoader;
import app.model3.Money;
import permissions.PermissionFragment;
import app.connection.BaseConnectionManager;
import app.screenevents.BrowserAction;
import app.screenevents.BrowserEvent;
import app.screenevents.PermissionAction;
import app.screenevents.PermissionEvent;
import app.screenevents.StatusAction;
import app.screenevents.StatusEvent;
import app.connectivity.ConnectivityModel;
import app.connectivity.ScreenController;
import controller.ControllerConfig;
import event.Event;
import contact.UrlEvent;
import contact.CountryPhoneData;
import contact.StatusViewEvent;
import controller.BaseController;

public final class StatusScreenController extends BaseController {
    public final int mode;
    /**
     * False while the base constructor runs and true afterwards. PendingKind.of reads it to tell
     * those two phases apart.
     */
    private boolean built;
    /**
     * In mode 0 this holds the CountryPhoneData set by the status constructor. In modes 1 and 2 it
     * holds the ScreenController built in initDependencies, which createHost casts back.
     */
    public Object content;

    public StatusScreenController(ComponentContainer componentContainer) {
        // mode goes along with super (PendingKind) so the base constructor already sees the right branch.
        super(PendingKind.pass(componentContainer, 1));
        this.mode = PendingKind.take();
        built = true;
    }

    @Override
    public final void onEvent(Event event) {
        // Each mode expects its own event type. An event of another type throws ClassCastException
        // instead of being ignored.
        switch (this.mode) {
            case 0:
                if (((StatusEvent) event).action == StatusAction.EXIT) {
                    close();
                    return;
                }
                return;
            case 1:
                if (((PermissionEvent) event).action == PermissionAction.EXIT) {
                    close();
                    return;
                }
                return;
            default:
                if (((BrowserEvent) event).action == BrowserAction.EXIT) {
                    close();
                    return;
                }
                return;
        }
    }

    @Override
    public final BaseConnectionManager createHost() {
        switch (PendingKind.of(built, mode)) {
            case 0:
                // In mode 0 the host is built fresh on each call from createScope, with the status
                // title bound to its secondary action.
                ScreenController screenModel = new ScreenController(createScope(), 0);
                ((ConnectivityModel) screenModel.view).secondaryAction.bind(screenModel.strings.strings().statusTitle());
                return screenModel;
            case 1:
                // Modes 1 and 2 return the model stored by initDependencies, so that method must
                // run first or this returns null.
                return (ScreenController) this.content;
            default:
                return (ScreenController) this.content;
        }
    }

    @Override
    public final void initDependencies() {
        switch (PendingKind.of(built, mode)) {
            case 0:
                // Mode 0 needs nothing injected. The call only fails fast when the component is
                // null.
                this.processor.injector.component.getClass();
                return;
            case 1:
                appcomponent.AppComponent core = this.processor.injector.component.core;
                ControllerConfig permissionService = core.controllerConfig();
                ob.a_2.d(permissionService);
                // ScreenController kind 8 builds the permission model from the injected
                // ControllerConfig. Its view is then given the cross icon and the permission
                // title.
                ScreenController connectivityModel = new ScreenController(permissionService, 8);
                PermissionFragment permission = (PermissionFragment) connectivityModel.view;
                permission.permissionState.setIcon(connectivityModel.imageLoader.icon("CROSS"));
                permission.permissionState.setLabel(connectivityModel.strings.strings().permissionTitle());
                this.content = connectivityModel;
                return;
            default:
                appcomponent.AppComponent core2 = this.processor.injector.component.core;
                AppContext connectivityService = core2.appContext();
                ob.a_2.d(connectivityService);
                d50.t_2 scheduler = core2.scheduler();
                ob.a_2.d(scheduler);
                ImageLoader imageLoader = core2.imageLoader();
                ob.a_2.d(imageLoader);
                // ScreenController kind 9 takes the context, scheduler and image loader. Its view
                // is a ContentFragment given a back arrow and the settings title.
                ScreenController connectivityModel2 = new ScreenController(connectivityService, scheduler, imageLoader, 9);
                ContentFragment permission2 = (ContentFragment) connectivityModel2.view;
                permission2.menuBinder.setIcon(imageLoader.icon("ARROW_LEFT"));
                permission2.titleBinder.bind(connectivityModel2.strings.strings().settingsTitle());
                this.content = connectivityModel2;
                return;
        }
    }

    public StatusScreenController(ComponentContainer componentContainer, PaymentMethod operationResult, Money money, String str) {
        super(PendingKind.pass(componentContainer, 0));
        this.mode = PendingKind.take();
        built = true;
        // The status constructor sets its event factory (ScreenFactory 12) and status data after
        // super returns. subscribeLifecycle then emits that data in mode 0.
        this.eventFactory = new ScreenFactory(12);
        this.content = new CountryPhoneData(operationResult, money, str);
    }

    public StatusScreenController(ComponentContainer componentContainer, String str) {
        super(PendingKind.pass(componentContainer, 2));
        this.mode = PendingKind.take();
        built = true;
        this.eventFactory = new ScreenFactory(15);
        // The URL is emitted during construction, before any lifecycle subscription takes place.
        emit(UrlEvent.OPEN_URL, str);
    }

    @Override
    public final void subscribeLifecycle() {
        switch (this.mode) {
            case 0:
                super.subscribeLifecycle();
                // Mode 0 emits the stored status data once the base subscriptions are in place.
                emit(contact.StatusEvent.SHOW_STATUS, (CountryPhoneData) this.content);
                return;
            default:
                super.subscribeLifecycle();
                return;
        }
    }
}
