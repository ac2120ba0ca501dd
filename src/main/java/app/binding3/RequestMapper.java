/*
 * Maps each value of a stream to a deferred store action on one NameIndex. The kind, fixed at
 * construction, chooses the action: kind 0 casts the value to RouteArgs and builds StoreUpdate op
 * 20, and kind 1 casts it to Identifier with op 21. Any other kind builds a StoreReset over the
 * index's entries. Each action is wrapped in m50.g_2 and passed through FlowUtils.assemble, and
 * PresenterBinder pairs one mapper of each kind with its three sources.
 */
package app.binding3;

import java.util.Objects;

import app.chat.NameIndex;
import app.model3.Identifier;
import app.navigation.StoreReset;
import app.navigation.StoreUpdate;
import app.route.RouteArgs;
import app.util.FlowUtils;
import rx.Preloader;

public final class RequestMapper implements g50.h_2
{
  /**
   * Chooses the branch in apply_2; values other than 0 and 1 all take the reset branch.
   */
  public final int kind;
  public final NameIndex source;

  public RequestMapper(NameIndex source, int kind)
  {
    super();
    this.kind = kind;
    this.source = source;
  }

  // kind 0 and 1 update the index with the emitted value, any other kind resets it
  @Override
  public final Object apply_2(Object obj)
  {
    switch (this.kind) {
      case 0:
        // A value of another type on a kind 0 stream fails here with ClassCastException.
        RouteArgs routeArgs = (RouteArgs)obj;
        NameIndex nameIndex = this.source;
        Objects.requireNonNull(nameIndex);
        StoreUpdate storeUpdate = new StoreUpdate(20, nameIndex, routeArgs);
        return FlowUtils.assemble(new m50.g_2(storeUpdate, 2));
      case 1:
        Identifier identifier = (Identifier)obj;
        NameIndex nameIndex2 = this.source;
        Objects.requireNonNull(nameIndex2);
        StoreUpdate storeUpdate2 = new StoreUpdate(21, nameIndex2, identifier);
        return FlowUtils.assemble(new m50.g_2(storeUpdate2, 2));
      default:
        final Preloader preloader = (Preloader)obj;
        final NameIndex nameIndex3 = this.source;
        Objects.requireNonNull(nameIndex3);
        // The reset covers the whole entries map, not just one identifier.
        StoreReset storeReset = new StoreReset(nameIndex3.entries, 1);

        final m50.g_2 deferred = new m50.g_2(storeReset, 2);
        return FlowUtils.assemble(deferred);
    }
  }
}
