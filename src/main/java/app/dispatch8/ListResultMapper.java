/*
 * Builds a GatewayGroup keyed by the source's field a: kind 0 pairs a PaymentType key with a Map,
 * and every other kind pairs a CurrencyCode key with a List.
 */
package app.dispatch8;

import app.api.CurrencyCode;
import app.api.PaymentType;

import java.util.List;
import java.util.Map;

import q50.l0_2;

import app.core4.GatewayGroup;

import g50.h_2;

public final class ListResultMapper implements h_2 {

  public final l0_2 source;
  public final int kind;

  public ListResultMapper(l0_2 source, int anInt) {
    this.kind = anInt;
    this.source = source;
  }

  /** Wraps the collected values together with the key of their group. */
  @Override
  public final Object apply_2(Object object) {
    switch (kind) {
      default:
        {
          final List list = (List) object;
          // A source whose key has the other type throws ClassCastException here, not when the
          // mapper is built.
          return new GatewayGroup((CurrencyCode) source.a, list);
        }
      case 0:
        {
          final Map map = (Map) object;
          return new GatewayGroup((PaymentType) source.a, map);
        }
    }
  }
}
