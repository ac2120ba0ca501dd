/*
 * Turns brand-merchant updates into per-currency gateway data and merchant updates, with kind
 * choosing the step. Kind 0 looks up the merchant by id and runs each currency entry through a
 * kind-3 loader. It merges the results into a map, or uses an empty map when there are no entries,
 * then chains RuleApplier 25, MultiDispatcher 28 and a kind-2 loader. Kind 2 chains a StoreUpdate
 * on the owner's chat registry for a MerchantProfile. Kind 1 maps each item of a collection
 * through a kind-0 loader. Other kinds, including 3, expand one currency entry's gateway list with
 * RuleApplier 23.
 */
package app.dispatch8;

import app.api.ApiCurrencyPaymentGatewaysEntry;
import app.api.ApiUpdateBrandMerchant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import q50.e0_2;
import q50.n0_2;
import q50.z_2;

import rx.RuleApplier;

import app.driver.core.MultiDispatcher;

import app.gateway.MerchantProfile;

import app.chat.ChatRegistry;

import app.navigation.StoreUpdate;

import app.binding3.ServiceBinder;

import app.driver.NotificationDispatcher;

import core.CoreAdapter;

import g50.h_2;

import app.mapping.ValueMapper;

public final class SourceListLoader implements h_2 {

  public final CoreAdapter owner;
  public final int kind;

  public SourceListLoader(CoreAdapter owner, int anInt) {
    this.owner = owner;
    this.kind = anInt;
  }

  @Override
  public Object apply_2(Object src) {

    switch (kind) {
      case 2:
        {
          final MerchantProfile merchant = (MerchantProfile) src;
          final d50.u_2 result = d50.u_2.f(merchant);
          final ChatRegistry registry = ((ServiceBinder) owner.binder).repository;
          final StoreUpdate update = new StoreUpdate(8, registry, merchant);
          final d50.a_2 delay = e0.d_2.z(new m50.g_2(update, 2));
          final g50.i_2 comparator = i50.f_2.g;
          final d50.a_2 flow = e0.d_2.z(new m50.a_2(3, delay, comparator));
          final ActionHandler handler = new ActionHandler(flow, 17);
          return e0.d_2.D(new r50.i_2(result, handler, 0));
        }
      case 1:
        {
          return d50.m_2.o((Collection) src)
              .l(new SourceListLoader(this.owner, 0))
              .A()
              .p();
        }

      default:
        {
          final ApiCurrencyPaymentGatewaysEntry pair = (ApiCurrencyPaymentGatewaysEntry) src;
          final ArrayList list = pair.paymentGateways;
          // A null gateway list yields z_2.a; an empty but non-null list still goes through the
          // RuleApplier branch.
          if (list == null) {
            return e0.d_2.C(z_2.a);
          } else {
            final d50.m_2 collection = d50.m_2.o(list);
            return e0.d_2.C(
                new e0_2(collection, new RuleApplier(23, this.owner, pair), 1));
          }
        }

      // Although it is written after default, Java still matches this case by value, so kind 0
      // reaches this branch.
      case 0:
        {
          final ApiUpdateBrandMerchant message = (ApiUpdateBrandMerchant) src;
          final d50.h_2 merchant = d50.h_2.m((MerchantProfile) ((ServiceBinder) this.owner.binder)
              .repository.entries.get(message.merchantId));
          final ArrayList lst = message.currencyPaymentGatewaysEntries;
          d50.u_2 result;
          // Null and empty entry lists both take the empty-map path, so RuleApplier 25 and the
          // later steps still run, with an empty map.
          if (lst != null && !lst.isEmpty()) {
            final d50.m_2 flow = d50.m_2.o(lst)
            .l(new SourceListLoader(this.owner, 3));
            final int bufferSize = d50.f_2.d;
            i50.f_2.a(bufferSize, "bufferSize");
            final d50.m_2 merged = e0.d_2.C(new n0_2(flow, new ValueMapper(17), bufferSize, 0));
            final d50.m_2 mapped = e0.d_2.C(new e0_2(merged, new ValueMapper(18), 2));
            result = e0.d_2.D(new q50.d_2(mapped,
                    new NotificationDispatcher(
                        8, new ValueMapper(11), new ValueMapper(10))));
          } else {
            result = d50.u_2.f(Collections.EMPTY_MAP);
          }
          RuleApplier applier = new RuleApplier(25, this.owner, message);
          result = e0.d_2.D(new r50.i_2(result, applier, 0));
          final MultiDispatcher multi = new MultiDispatcher(message, 28);
          result = e0.d_2.D(new r50.i_2(result, multi, 1));
          final SourceListLoader loader = new SourceListLoader(this.owner, 2);
          return merchant.s(e0.d_2.D(new r50.i_2(result, loader, 0))).p();
        }
    }
  }
}
