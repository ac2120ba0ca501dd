/*
 * Supplies the resolution for a CompositeSource. Kind 0 returns n_2.a when the parent's ItemPicker
 * has no items; otherwise it defers to a kind-1 supplier, adds a FallbackCallable alternative and
 * maps with ValueMapper 4. Any other kind resolves the request with the source the picker picks.
 */
package app.source2;

import analytics.ItemPicker;

import d50.h_2;

import defaults.FallbackCallable;

import g50.j_2;

import app.mapping.ValueMapper;

import model.Record;

import o50.f_2;
import o50.n_2;
import o50.s_2;

public final class SourceSupplier implements j_2 {

  public final int kind;
  public final CompositeSource parent;
  public final Record request;

  public SourceSupplier(CompositeSource parent, Record request, int anInt) {
    this.kind = anInt;
    this.parent = parent;
    this.request = request;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        {
          // Resolves a picked source, falling back when nothing is available
          final CompositeSource parent = this.parent;
          final ItemPicker owner = (ItemPicker) parent.source;
          // Emptiness is checked on each get call, not when the supplier is built.
          if (owner.items.size() == 0) {
            return e0.d_2.B(n_2.a);
          } else {
            final SourceSupplier supplier = new SourceSupplier(parent, this.request, 1);
            final h_2 picked = e0.d_2.B(new f_2(supplier, 1));
            return picked
                .r(e0.d_2.B(new s_2(new FallbackCallable(3))))
                .g(new ValueMapper(4));
          }
        }
      default:
        return ((SourceBase) ((ItemPicker) this.parent.source).pick()).resolve(this.request);
    }
  }
}
