/*
 * Supplies a flow built around a DispatchingSupplier over one of the owner's Holder repositories,
 * followed by a Transform on the given scheduler. Each get call builds a new flow from the three
 * values fixed in the constructor, and nothing produced by one call is kept for the next.
 */
package app.booking2;

import app.common.Holder;
import app.dispatch2.DispatchingSupplier;
import app.payment2.PaymentRequestBuilder;
import app.util.FlowUtils;
import functions.ValueProvider;
import ops.Transform;
import singles.FlowOperator;

public final class CachedSupplier implements ValueProvider {
  public final int kind;

  public final NetworkModule owner;

  public final PaymentRequestBuilder scheduler;

  public CachedSupplier(NetworkModule owner, PaymentRequestBuilder scheduler, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.scheduler = scheduler;
  }

  @Override
  public final Object get() {
    // Kind 0 reads preferencesRepo with numeric arguments 9 and 3, and every other kind reads
    // settingsRepo with 6 and 0. An unexpected kind therefore falls back to the settings branch
    // instead of failing.
    switch (kind) {
      case 0: {
        Holder preferences = owner.preferencesRepo;
        DispatchingSupplier supplier = new DispatchingSupplier(preferences, 9);
        return FlowUtils.toFlowBuilder(new FlowOperator(supplier, 1)).transform(new Transform(scheduler, 3)).build();
      }
      default: {
        Holder settings = owner.settingsRepo;
        DispatchingSupplier supplier = new DispatchingSupplier(settings, 6);
        return FlowUtils.toFlowBuilder(new FlowOperator(supplier, 1)).transform(new Transform(scheduler, 0)).build();
      }
    }
  }
}
