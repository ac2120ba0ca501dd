/*
 * Maps each value of a stream to a deferred store action on one IdIndex. The kind, fixed at
 * construction, chooses the action: kind 0 casts the value to MessageFragment and builds
 * StoreUpdate op 22, and kind 1 casts it to Identifier with op 23. Any other kind builds a
 * StoreReset over the index's entries. Each action is wrapped in m50.g_2 and returned through
 * FlowUtils.assemble, mirroring RequestMapper with different op codes and value types.
 */
package app.binding3;

import java.util.Objects;

import app.chat.IdIndex;
import app.model3.Identifier;
import app.navigation.StoreReset;
import app.navigation.StoreUpdate;
import app.payview.MessageFragment;
import app.util.FlowUtils;
import rx.Preloader;

public final class TransactionMapper implements g50.h_2
{
  /**
   * Chooses the branch in apply_2; values other than 0 and 1 all take the reset branch.
   */
  public final int kind;
  public final IdIndex source;

  public TransactionMapper(IdIndex waypointStore, int kind)
  {
    super();
    this.kind = kind;
    this.source = waypointStore;
  }

  // kind 0 and 1 update the index with the emitted value, any other kind resets it
  @Override
  public final Object apply_2(Object obj)
  {
    switch (kind) {
      case 0:
        MessageFragment messageFragment = (MessageFragment)obj;
        IdIndex waypointStore = this.source;
        Objects.requireNonNull(waypointStore);
        StoreUpdate storeUpdate = new StoreUpdate(22, waypointStore, messageFragment);
        return FlowUtils.assemble(new m50.g_2(storeUpdate, 2));
      case 1:
        Identifier identifier = (Identifier)obj;
        IdIndex waypointStore2 = this.source;
        Objects.requireNonNull(waypointStore2);
        StoreUpdate storeUpdate2 = new StoreUpdate(23, waypointStore2, identifier);
        return FlowUtils.assemble(new m50.g_2(storeUpdate2, 2));
      default:
        Preloader preloader = (Preloader)obj;
        IdIndex waypointStore3 = source;
        Objects.requireNonNull(waypointStore3);

        // Resets every entry of the index; the emitted value is only cast.
        StoreReset storeReset = new StoreReset(waypointStore3.entries, 1);

        final m50.g_2 deferred = new m50.g_2(storeReset, 2);
        return FlowUtils.assemble(deferred);
    }
  }
}
