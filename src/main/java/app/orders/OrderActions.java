package app.orders;

import java.util.function.Supplier;

import app.api.CancelReason;
import app.api.CancellationInfoRequest;
import app.api.OrderStage;
import app.api.UpdateOrderStatusRequest;
import app.api.UpdateOrderStatusResponse;
import app.booking3.OrderBooking;
import app.callback.CallbackAdapter;
import app.driver.router.DriverServiceActor;
import app.fee.FeeRequest;
import app.fee.FeeResult;
import app.model3.Money;
import app.payment2.CancellationPresenter;
import app.payment2.DelayedAction;
import app.payment2.PaymentView;
import app.payment2.TaskConsumer;
import controller.BaseController;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

/**
 * The order-cancellation steps of the order screens (OrderDetailsViewModel's ContactAction and
 * app.driver.offer.OrderPresenter's OrderCancelAction events, run through app.calls.OrderCall and
 * OrderActionRunner). Each cancellation keeps its state in an app.payment2.CancellationPresenter,
 * whose callbacks (TaskConsumer, DelayedAction) drive the screen through the view callback:
 * launch asks the server for the cancellation info (reasons, warning), a chosen reason, a custom
 * reason or a confirmed fee sends the order's CANCELLED_BY_DRIVER status. Requests go out on the
 * screen's DriverServiceActor (the view callback's owner), as the neighbouring presenters send
 * theirs.
 */
public final class OrderActions {
    /** The screen's settings holder at construction (null on OrderDetailsViewModel, see there). */
    public final Object settings;
    /** The driver's current location (ServiceSupplier 5 / 8); not sent: the request takes an address. */
    public final Supplier locationSource;
    /** The screen's cancellation view (app.callback.CallbackAdapter kind 12 over the presenter). */
    public final PaymentView view;
    /** The running cancellation; null before the first launch. */
    public CancellationPresenter cancellation;
    /** The custom reason's text of the last status request, sent again with the confirmed fee. */
    public String comment;

    public OrderActions(Object settings, Supplier locationSource, PaymentView view) {
        this.settings = settings;
        this.locationSource = locationSource;
        this.view = view;
    }

    private DriverServiceActor actor() {
        return ((BaseController) ((CallbackAdapter) view).target).getServiceActor();
    }

    /** LAUNCH_ORDER_CANCELLATION: a new cancellation of the order, starting with its info. */
    public void launch(OrderBooking order) {
        CancellationPresenter state = new CancellationPresenter(view, order);
        cancellation = state;
        CancellationInfoRequest request = new CancellationInfoRequest(order.getOrder().orderId);
        Single.wrap(actor().request(request))
                .doOnSubscribe(new TaskConsumer(state, 1))
                .doFinally(new DelayedAction(state, 0))
                .subscribe(new TaskConsumer(state, 2), new TaskConsumer(state, 0));
    }

    /** CANCEL_ORDER_FROM_WARNING: the many-cancellations warning was accepted, the reasons follow. */
    public void continueAfterWarning() {
        new DelayedAction(cancellation, 1).run();
    }

    /** CANCEL_ORDER_WITH_REASON: the custom reason asks for its text first, any other is sent. */
    public void cancelWithReason(CancelReason reason) {
        if (reason == CancelReason.CUSTOM_REASON) {
            view.hideContent();
            return;
        }
        send(new FeeRequest(OrderStage.CANCELLED_BY_DRIVER, reason), null, false);
    }

    /** CANCEL_ORDER_WITH_CUSTOM_REASON: the custom reason with the driver's text. */
    public void cancelWithComment(String comment) {
        send(new FeeRequest(OrderStage.CANCELLED_BY_DRIVER, CancelReason.CUSTOM_REASON), comment, false);
    }

    /** CANCEL_ORDER_CONFIRM_FEE: the last request again, the fee shown now confirmed. */
    public void confirmFee(Money fee) {
        FeeRequest last = (FeeRequest) cancellation.cancellationResult;
        FeeRequest request = new FeeRequest((OrderStage) last.key, (CancelReason) last.value);
        request.fee = fee;
        send(request, comment, true);
    }

    /**
     * Sends the status change: done when the server accepted it (the cancelled state is shown once
     * the order is cancelled), CONFIRM_FEE_REQUIRED with the fee kept when the server asks for it,
     * FAILED when it refused.
     */
    private void send(FeeRequest change, String comment, boolean feeConfirmed) {
        CancellationPresenter state = cancellation;
        this.comment = comment;
        state.cancellationResult = change;
        OrderBooking order = (OrderBooking) state.order;
        UpdateOrderStatusRequest request = new UpdateOrderStatusRequest();
        request.orderId = order.getOrder().orderId;
        request.orderStatus = (OrderStage) change.key;
        request.reason = (CancelReason) change.value;
        request.comment = comment;
        request.cancellationFeeConfirmed = feeConfirmed;
        Single.wrap(actor().request(request))
                .flatMapMaybe(answer -> {
                    UpdateOrderStatusResponse response = (UpdateOrderStatusResponse) answer;
                    if (response.cancellationFeeConfirmRequired) {
                        change.fee = response.cancellationFee;
                        return Maybe.just(FeeResult.CONFIRM_FEE_REQUIRED);
                    }
                    return Boolean.TRUE.equals(response.success) ? Maybe.<FeeResult>empty() : Maybe.just(FeeResult.FAILED);
                })
                .doOnSubscribe(new TaskConsumer(state, 4))
                .doFinally(new DelayedAction(state, 2))
                .subscribe(new TaskConsumer(state, 5), new TaskConsumer(state, 3), new DelayedAction(state, 3));
    }
}
