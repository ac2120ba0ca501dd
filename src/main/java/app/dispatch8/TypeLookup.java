/*
 * Finds the first Money entry whose currency equals the target and returns it in an Optional, or
 * Optional.empty when none matches. Kind 0 searches the list that ListMerger.collect builds from a
 * merchant profile's extras with ArgumentMapper 5. Every other kind searches the items of a
 * KeyedItems.
 */
package app.dispatch8;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import app.model3.CurrencyCode;
import app.model3.Money;

import app.core4.ListMerger;

import norleria.ArgumentMapper;

import app.gateway.KeyedItems;
import app.gateway.MerchantProfile;

public final class TypeLookup implements Function {

  public final CurrencyCode target;
  public final int kind;

  public TypeLookup(CurrencyCode target, int anInt) {
    this.kind = anInt;
    this.target = target;
  }

  @Override
  public final Object apply(Object map) {
    final Optional result;
    switch (kind) {
      case 0:
        {
          Money extra = null;
          MerchantProfile merchantProfile = (MerchantProfile) map;
          final ArrayList list =
              (ArrayList) ListMerger.collect(merchantProfile.extras, new ArgumentMapper(5));
          for (int i = 0; i < list.size(); i++) {
            extra = (Money) ((ArrayList) list).get(i);
            // Currencies are compared by reference. The break keeps the first match, and resetting
            // to null after each miss makes an empty list, or one with no match, end with null.
            if (extra.currency == target) {
              break;
            }
            extra = null;
          }
          result = !Optional.ofNullable(extra).isPresent() ? Optional.empty() : Optional.of(extra);
          return result;
        }
      default:
        {
          KeyedItems kip = (KeyedItems) map;
          Money fee = null;
          for (int j = 0; j < ((List) kip.items).size(); j++) {
            fee = (Money) ((List) kip.items).get(j);
            if (fee.currency == target) {
              break;
            }
            fee = null;
          }
          if (!Optional.ofNullable(fee).isPresent()) result = Optional.empty();
          else result = Optional.of(fee);
          return result;
        }
    }
  }
}
