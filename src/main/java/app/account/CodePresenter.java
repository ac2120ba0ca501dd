/*
 * Drives the screen that shows a payment code. The user can copy the code, and after a 15-minute
 * timer the action switches to regenerating it. subscribeLifecycle posts the initial view state
 * and subscribes to wallet updates, which pass through ResultConsumer kind 1 (same payment order
 * id) and kind 2 (canRegenerate). Kind 3 then turns the final order into codeResult and finishes,
 * and subscribeLifecycle ends by starting the timer. The lifecycle and event methods read fields
 * that only initDependencies fills.
 */
package app.account;

import app.connection.BaseConnectionManager;
import android.content.ClipData;
import android.content.ClipboardManager;

import app.api.PaymentType;
import app.binding2.PaymentPresenter;
import app.repository.WalletRepository;
import app.card.CardState;
import app.di3.AppComponent;
import app.driver.core.ClipboardHelper;
import app.events.CodeRegenerateEvent;
import app.events.JoinEvent;
import app.driver.offer.OfferFunction;
import app.model3.TypeRegistry;
import app.model3.Identifier;
import event.Event;
import app.wallet.WalletInteractor;
import provider.factory.RequestFactory;
import app.shell.ComponentContainer;
import ui.ViewController;
import disposal.Disposables;
import contact.ActionEvent;
import contact.CodeEvent;
import controller.BaseScreenController;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class CodePresenter extends BaseScreenController {
    /**
     * The code that is shown and copied. It can be replaced after a regeneration; while it is
     * null, copying does nothing.
     */
    public String paymentCode;
    /**
     * Payment order id that ResultConsumer kind 1 compares incoming wallet updates against.
     * ResultConsumer kind 0 replaces it after each regeneration.
     */
    public Identifier paymentMethod;
    public final PaymentType paymentType;
    /**
     * The current 15-minute timer. Each startTimer disposes the previous one, so at most one is
     * pending.
     */
    public l50.f_2 timerTask;
    /**
     * True while the timer runs. ResultConsumer kind 4 clears it on expiry, and from then on
     * ResultConsumer kind 2's test returns false for every wallet update.
     */
    public boolean canRegenerate = true;
    public ClipboardHelper clipboardHelper;
    public d50.t_2 uiScheduler;
    public WalletInteractor apiClient;
    /**
     * Source for a new code. onEvent's regenerate branch builds a fresh chain on it each time.
     */
    public final d50.u_2 statusScheduler;
    /**
     * Used by ResultConsumer kind 3 when paymentType.ordinal() is 2; copyCall is used when the
     * ordinal is 8.
     */
    public RequestFactory regenerateCall;
    public CardState codeResult;
    public RequestFactory copyCall;

    public CodePresenter(ComponentContainer componentContainer, String paymentCode, Identifier identifier, d50.u_2 statusScheduler, PaymentType paymentType) {
        super(componentContainer);
        this.paymentCode = paymentCode;
        this.paymentMethod = identifier;
        this.statusScheduler = statusScheduler;
        this.paymentType = paymentType;
        this.eventFactory = new ScreenFactory(6);
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        postEventWith(ActionEvent.ENABLE_ACTION, Boolean.TRUE);
        postEventWith(ActionEvent.SET_ACTION_TYPE, CodeEvent.COPY_CODE_TO_CLIPBOARD);
        PaymentType paymentType = this.paymentType;
        postEventWith(ActionEvent.SET_API_PAYMENT_TYPE, paymentType);
        e50.c_2[] subscriptions = new e50.c_2[1];
        subjects.StateSubject messages = ((WalletRepository) this.apiClient.repository).walletData.updates;
        ResultConsumer resultConsumer = new ResultConsumer(this, 1);
        d50.m_2 merge = e0.d_2.C(new q50.c_2(messages, resultConsumer, 5));
        OfferFunction doubleMapper = new OfferFunction(26);
        d50.m_2 map = e0.d_2.C(new q50.e0_2(merge, doubleMapper, 3));
        OfferFunction operation = new OfferFunction(27);
        d50.m_2 epoch = e0.d_2.C(new q50.c_2(map, operation, 5));
        ResultConsumer snapshot = new ResultConsumer(this, 2);
        d50.m_2 curve = e0.d_2.C(new q50.c_2(epoch, snapshot, 5));
        ResultConsumer supplier = new ResultConsumer(this, 3);
        subscriptions[0] = curve.j().o(supplier, i50.f_2.f, i50.f_2.c);
        this.disposables.d(subscriptions);
        // Only ordinal 8 shows the code at start. Other types get SET_CODE later from
        // ResultConsumer kind 0, and only for BY_FAWRY.
        if (paymentType.ordinal() == 8) {
            postEventWith(ActionEvent.SET_CODE, this.paymentCode);
        }
        startTimer();
    }

    public final void startTimer() {
        this.canRegenerate = true;
        l50.f_2 task = this.timerTask;
        Disposables.disposeSafely(task);
        TimeUnit timeUnit = TimeUnit.MINUTES;
        d50.t_2 scheduler = c60.e_2.b;
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // After 15 minutes, the value is delivered on uiScheduler to ResultConsumer kind 4, which
        // switches the action to REGENERATE_CODE.
        l50.f_2 task2 = e0.d_2.D(new r50.l(15L, timeUnit, scheduler)).i(this.uiScheduler).k(new ResultConsumer(this, 4), i50.f_2.f);
        this.timerTask = task2;
        this.disposables.d(task2);
        // 15 minutes in milliseconds
        postEventWith(ActionEvent.START_TIMER, 900000L);
    }

    @Override
    public final void onEvent(Event event) {
        // Ordinal 0 closes the screen, 1 copies the code and 2 requests a new code; any other
        // value is ignored.
        int ordinal = ((CodeRegenerateEvent) ((JoinEvent) event).type).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                ClipboardHelper helper = this.clipboardHelper;
                String code = this.paymentCode;
                if (code == null) {
                    return;
                }
                // getSystemService may return something other than a ClipboardManager; in that
                // case nothing is copied.
                Object systemService = helper.context.getSystemService("clipboard");
                ClipboardManager manager;
                if (systemService instanceof ClipboardManager) {
                    manager = (ClipboardManager) systemService;
                } else {
                    manager = null;
                }
                if (manager != null) {
                    manager.setPrimaryClip(ClipData.newPlainText(null, code));
                }
                return;
            } else {
                if (ordinal != 2) {
                    return;
                }
                // Stops the expiry timer and disables the action before the request starts.
                // ActionRunnable kind 1, given to the chain, posts ENABLE_ACTION again, and
                // ResultConsumer kind 0 takes the new CardState.
                Disposables.disposeSafely(this.timerTask);
                postEventWith(ActionEvent.ENABLE_ACTION, Boolean.FALSE);
                ActionRunnable actionRunnable = new ActionRunnable(this, 1);
                d50.u_2 flow = this.statusScheduler;
                e50.c_2 subscription = e0.d_2.D(new r50.f_2(flow, actionRunnable, 1)).k(new ResultConsumer(this, 0), i50.f_2.f);
                this.disposables.d(subscription);
                return;
            }
        }
        finish2();
    }

    @Override
    public final void initDependencies() {
        // Fills every injected field the lifecycle and event methods read. The two RequestFactory
        // instances share one api registry and differ only in the number passed.
        AppComponent component = processor.injector.accountComponent;
        appcomponent.AppComponent core = component.core;
        ClipboardHelper helper = (ClipboardHelper) core.clipboardProvider.get();
        ob.a_2.d(helper);
        this.clipboardHelper = helper;
        d50.t_2 scheduler = core.mainScheduler();
        ob.a_2.d(scheduler);
        this.uiScheduler = scheduler;
        this.regenerateCall = new RequestFactory((TypeRegistry) component.apiProvider.get(), 8);
        this.copyCall = new RequestFactory((TypeRegistry) component.apiProvider.get(), 3);
        this.apiClient = component.walletInteractor();
    }

    @Override
    public final BaseConnectionManager createHost() {
        return new PaymentPresenter(viewContext(), processor.getRouter());
    }
}
