/*
 * Builds a source from an EchConfigScheme, a source list or raw bytes, and resolves requests
 * according to which constructor ran. From a scheme it collects, in this order, a DeferredSource
 * when byDns is set, a list-based source when hostList has items and a byte-based one when value
 * is non-empty. It then hands that list to mapper.create, as the list constructor does directly.
 */
package app.source2;

import app.core4.ListMerger;
import app.device.EnvironmentProbe;
import app.scheme2.EchConfigScheme;

import d50.h_2;

import java.util.ArrayList;

import model.Record;

import o50.f_2;
import o50.s_2;

import billing.PaymentMethods;

/** Source built either from a list of sources, from a config scheme or from raw bytes. */
public final class CompositeSource extends SourceBase {
  // 0: built from a source list, 1: built from a config scheme, 2: built from raw bytes
  public final int kind;
  public final Object source;

  public CompositeSource(EchConfigScheme config, PaymentMethods mapper) {
    this.kind = 1;

    final ArrayList sources = new ArrayList();
    // A null config still reaches mapper.create, with an empty list.
    if (config != null) {

      if (config.byDns) {
        sources.add(new DeferredSource());
      }

      if (ListMerger.hasItems(config.hostList)) {
        sources.add(new CompositeSource(config.hostList, mapper));
      }

      final byte[] value = config.value;
      if (value != null && value.length > 0) {
        sources.add(new CompositeSource(value));
      }
    }
    this.source = mapper.create(sources);
  }

  public CompositeSource(ArrayList sources, PaymentMethods mapper) {
    this.kind = 0;
    this.source = mapper.create(sources);
  }

  public CompositeSource(byte[] data) {
    this.kind = 2;
    source = data;
  }

  @Override
  public final h_2 resolve(Object request) {
    switch (kind) {
      case 0:
        {
          final EnvironmentProbe probe = new EnvironmentProbe(this, 17);
          return e0.d_2.B(new s_2(probe));
        }
      case 1:
        {
          // Only this branch reads the request: it is cast to Record and given to SourceSupplier,
          // which picks among the created sources.
          final SourceSupplier supplier = new SourceSupplier(this, (Record) request, 0);
          return e0.d_2.B(new f_2(supplier, 1));
        }
      default:
        {
          final EnvironmentProbe probe = new EnvironmentProbe(this, 18);
          return e0.d_2.B(new s_2(probe));
        }
    }
  }
}
