package app.account;

import app.config.ImageCodec;
import app.connection.BaseConnectionManager;
import app.connectivity.ScreenController;
import app.databinding.TransactionDetailsBinding;
import app.details.TransactionDetails;
import app.details.TransactionDetailsBinder;
import app.details.TransactionLabels;
import app.events.TransactionDetailsAction;
import app.shell.ComponentContainer;
import contact.TransactionEvent;
import controller.BaseScreenController;
import event.Event;
import payment.model.ValueHolder;

/**
 * The details screen of one wallet transaction (TransactionDetailsActivity), opened from the
 * transactions list (app.driver.ui.TransactionPresenter, dranonor.BaseMessage kind 14): on each
 * attach it shows the transaction's title, its detail rows (bound by app.config.ImageCodec with the
 * screen's formatters and row names) and its comment; the back button closes it.
 */
public final class TransactionPresenter extends BaseScreenController {
    public final ValueHolder transaction;

    public TransactionPresenter(ComponentContainer componentContainer, ValueHolder transaction) {
        super(componentContainer);
        this.transaction = transaction;
        this.eventFactory = new ScreenFactory(13);
    }

    @Override
    public final void onEvent(Event event) {
        if (event.type == TransactionDetailsAction.EXIT) {
            close();
        }
    }

    @Override
    public final void initDependencies() {
        this.processor.injector.component.getClass();
    }

    @Override
    public final BaseConnectionManager createHost() {
        ScreenController host = new ScreenController(this.viewContext(), 20);
        // The rows' binder: the amount, date, time and total rows formatted with the screen's
        // formatters and named from its string table (ImageCodec's bind reads no kind).
        TransactionDetailsBinding view = (TransactionDetailsBinding) host.view;
        view.fields.setRenderer(new ImageCodec(29, new TransactionDetailsBinder(this.context), new TransactionLabels(this.context.getSessionInfo())));
        return host;
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        postEventWith(TransactionEvent.SHOW_TRANSACTION, TransactionDetails.of(this.transaction));
    }
}
