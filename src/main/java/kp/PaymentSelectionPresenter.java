/*
 * Waits for the wallet update that belongs to one payment order and then closes. The constructor
 * posts the instruction text. subscribeLifecycle builds a pipeline over the wallet repository's
 * updates: it keeps updates for this session, maps them with OfferFunction 26, filters with
 * OfferFunction 27 and then PaymentSelectionCallback kind 1, and subscribes
 * PaymentSelectionCallback kind 2, whose accept sets selectedAccount and finishes.
 * initDependencies must have set paymentFlow and both factories first, because the pipeline and
 * the callback dereference them.
 */
package kp;

import app.connectivity.ScreenController;
import event.Event;
import app.wallet.WalletInteractor;
import panels.PanelController;
import app.dialog.PrimaryLabelItem;
import app.driver.offer.OfferFunction;
import app.api.PaymentMethod;
import provider.factory.RequestFactory;
import app.shell.ComponentContainer;
import contact.InstructionEvent;
import app.events.ExitOnlyEvent;
import app.events.PaymentWrapperEvent;
import app.repository.WalletRepository;
import app.model3.Identifier;
import app.model3.TypeRegistry;
import app.di3.AppComponent;
import controller.BaseScreenController;
import app.connection.BaseConnectionManager;

public final class PaymentSelectionPresenter extends BaseScreenController {
    public final PaymentMethod accountType;
    public RequestFactory cardPaymentUseCase;
    public RequestFactory mpesaPaymentUseCase;
    public WalletInteractor paymentFlow;
    public PrimaryLabelItem selectedAccount;
    /**
     * The payment order identifier that updates are matched against in callback kind 0.
     */
    public final Identifier session;

    public PaymentSelectionPresenter(ComponentContainer componentContainer, String str, Identifier identifier, PaymentMethod paymentMethod) {
        super(componentContainer);
        this.session = identifier;
        this.accountType = paymentMethod;
        this.eventFactory = new PairMapperFactory(1);
        // Posted during construction, before any lifecycle subscription exists.
        postEventWith(InstructionEvent.SHOW_INSTRUCTION, str);
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        // Reads the updates subject through paymentFlow, which initDependencies must already have
        // set.
        subjects.StateSubject subject = ((WalletRepository) this.paymentFlow.repository).walletData.updates;
        PaymentSelectionCallback paymentSelectionCallback = new PaymentSelectionCallback(this, 0);
        // Stage one keeps only updates whose paymentOrderId equals session.
        d50.m_2 filtered = e0.d_2.C(new q50.c_2(subject, paymentSelectionCallback, 5));
        OfferFunction function = new OfferFunction(26);
        // Stage two maps the surviving updates with OfferFunction 26; stage three filters them
        // with OfferFunction 27.
        d50.m_2 mapped = e0.d_2.C(new q50.e0_2(filtered, function, 3));
        OfferFunction function2 = new OfferFunction(27);
        d50.m_2 filtered2 = e0.d_2.C(new q50.c_2(mapped, function2, 5));
        PaymentSelectionCallback paymentSelectionCallback2 = new PaymentSelectionCallback(this, 1);
        // Callback kind 1 passes every order; callback kind 2 receives the orders and runs accept,
        // and errors go to i50.f_2.f.
        e50.c_2[] subscriptions = {e0.d_2.C(new q50.c_2(filtered2, paymentSelectionCallback2, 5)).j().o(new PaymentSelectionCallback(this, 2), i50.f_2.f, i50.f_2.c)};
        this.disposables.d(subscriptions);
    }

    @Override
    public final void onEvent(Event baseEvent) {
        // Events of any other kind are ignored.
        if (((PaymentWrapperEvent) baseEvent).kind == ExitOnlyEvent.EXIT) {
            finish();
        }
    }

    @Override
    public final BaseConnectionManager createHost() {
        ScreenController screenController = new ScreenController(getContainer(), 7);
        PanelController panelController = (PanelController) screenController.layout;
        panelController.firstSwitch.bindValue(screenController.getState().getFirstSwitchValue());
        panelController.closeButton.bindValue(screenController.resources.getString("CROSS"));
        panelController.closeButton.setText(screenController.context.getConfig().getCloseText());
        return screenController;
    }

    @Override
    public final void initDependencies() {
        AppComponent appComponent = processor.injector.accountComponent;
        // Each factory gets its own apiProvider.get() result; kind 6 feeds mpesaPaymentUseCase and
        // kind 5 feeds cardPaymentUseCase.
        this.mpesaPaymentUseCase = new RequestFactory((TypeRegistry) appComponent.apiProvider.get(), 6);
        this.cardPaymentUseCase = new RequestFactory((TypeRegistry) appComponent.apiProvider.get(), 5);
        this.paymentFlow = appComponent.walletInteractor();
    }
}
