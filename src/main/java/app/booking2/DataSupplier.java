/*
 * Supplies a flow built around a TaskDispatcher that pairs one of the owner's API objects with the
 * LoaderResult given at construction, followed by a Transform on the scheduler. Kind chooses both
 * the API and the two numeric arguments. Each get call builds a new flow, and the same source goes
 * into every branch.
 */
package app.booking2;

import annotation.loader.LoaderResult;
import app.dispatch2.TaskDispatcher;
import app.payment2.PaymentRequestBuilder;
import app.result.ListValue;
import app.util.FlowUtils;
import bookingapi.BookingApi;
import functions.ValueProvider;
import ops.Transform;
import singles.FlowOperator;

public final class DataSupplier implements ValueProvider {
  public final int kind;

  public final NetworkModule owner;

  public final LoaderResult source;

  public final PaymentRequestBuilder scheduler;

  public DataSupplier(NetworkModule owner, LoaderResult source, PaymentRequestBuilder scheduler,
      int kind) {
    this.kind = kind;
    this.owner = owner;
    this.source = source;
    this.scheduler = scheduler;
  }

  @Override
  public final Object get() {
    // Kind 0 uses bookingApi with 15 and 1, and kind 1 uses paymentApi with 13 and 2. Any other
    // kind, negative ones included, uses profileApi with 28 and 6.
    switch (kind) {
      case 0: {
        BookingApi bookingApi = owner.bookingApi;
        TaskDispatcher dispatcher = new TaskDispatcher(15, bookingApi, this.source);
        return FlowUtils.toFlowBuilder(new FlowOperator(dispatcher, 1)).transform(new Transform(scheduler, 1)).build();
      }
      case 1: {
        ListValue paymentApi = owner.paymentApi;
        TaskDispatcher dispatcher = new TaskDispatcher(13, paymentApi, this.source);
        return FlowUtils.toFlowBuilder(new FlowOperator(dispatcher, 1)).transform(new Transform(scheduler, 2)).build();
      }
      default: {
        ListValue profileApi = owner.profileApi;
        TaskDispatcher dispatcher = new TaskDispatcher(28, profileApi, this.source);
        return FlowUtils.toFlowBuilder(new FlowOperator(dispatcher, 1)).transform(new Transform(scheduler, 6)).build();
      }
    }
  }
}
