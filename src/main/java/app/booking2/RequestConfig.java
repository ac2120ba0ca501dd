/*
 * Derives request filters and helpers from a NetworkRequestScheme, using the PaymentMethods passed
 * in to turn host lists into FilterSets. Each optional filter stays null when the scheme lacks the
 * part it comes from. The host filters come from a ListHostAddress, and hasExtras with the
 * optional filters comes from echConfigScheme. Locations and pricing are built on every
 * construction.
 */
package app.booking2;

import app.address.HostAddress;
import addressing.ListHostAddress;
import analytics.FilterSet;
import annotation.loader.AnnotationReader;
import app.core4.ListMerger;
import app.result.ListValue;
import app.scheme2.EchConfigScheme;
import billing.PaymentMethods;
import app.network.config.NetworkConfig;
import modules.BaseModule;
import network.RequestHandler;
import ops.PricingCalculator;
import scheme.NetworkRequestScheme;

import java.util.ArrayList;

public final class RequestConfig extends BaseModule {
  public final FilterSet primaryFilters;

  public final FilterSet secondaryFilters;

  public final boolean hasExtras;

  public final FilterSet optionalFilters;

  public final ListValue locations;

  public final PricingCalculator pricing;

  public RequestConfig(NetworkRequestScheme scheme, AnnotationReader componentLoader,
      RequestHandler requestHandler, PaymentMethods clock) {
    FilterSet secondaryFilters=null;
    FilterSet primaryFilters=null;
    HostAddress tlsv=scheme.hostAddressScheme;
    // Both host filters are built only when hostAddressScheme is a ListHostAddress whose
    // primaryHosts passes isNotEmpty; any other address type leaves both null. secondaryFilters
    // follows this same condition, whatever secondaryHosts holds.
    if (tlsv instanceof ListHostAddress) {
      ListHostAddress fieldForList=(ListHostAddress)tlsv;
      ArrayList dfcollection=fieldForList.primaryHosts;
      if (ListMerger.isNotEmpty(dfcollection)) {
        primaryFilters=clock.toFilterSet(dfcollection);
        secondaryFilters=clock.toFilterSet(fieldForList.secondaryHosts);
      }
    }
    this.primaryFilters=primaryFilters;
    this.secondaryFilters=secondaryFilters;
    FilterSet optionalFilters=null;
    boolean hasExtras=false;
    EchConfigScheme nck=scheme.echConfigScheme;
    // hasExtras becomes true whenever byDns is set, even when hostList fails isNotEmpty and
    // optionalFilters stays null. A null echConfigScheme leaves both at their defaults.
    if (nck != null) {
      if (nck.byDns) {
        hasExtras=true;
        if (ListMerger.isNotEmpty(nck.hostList)) {
          optionalFilters=clock.toFilterSet(scheme.echConfigScheme.hostList);
        }
      }
    }
    this.hasExtras=hasExtras;
    this.optionalFilters=optionalFilters;
    this.locations=new ListValue(scheme.tlsClientHelloSchemeList, clock);
    NetworkConfig options=scheme.optionsScheme;
    // The flag passed in is true when optionsScheme is null or its overrideDohCh is set. For
    // example, a null options gives true, and options with overrideDohCh false gives false.
    this.pricing=new PricingCalculator(requestHandler, componentLoader, scheme.dnsOptionsScheme, options == null || options.overrideDohCh, clock);
  }
}
