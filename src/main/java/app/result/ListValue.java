/*
 * Status result carrying one value: either a CertificatePinning kept as given, or a list converted
 * through PaymentMethods.
 */
package app.result;

import billing.PaymentMethods;

import exec.DispatcherStatus;

import java.util.List;

import app.core4.ListMerger;

import tls.CertificatePinning;

public final class ListValue extends DispatcherStatus {

   public final Object value;

   public ListValue(List list,final PaymentMethods converter) {
      // converter.create is called only when ListMerger reports the list as non-empty; otherwise
      // value stays null.
      value = ListMerger.isNotEmpty(list) ? converter.create(list) : null;
   }

   public ListValue(final CertificatePinning value) {
      this.value = value;
   }
}
