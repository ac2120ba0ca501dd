// Stands in for the Stripe SDK's ApiRequest.Options under a renamed name (requests.ApiOptions; payments-core is not
// served): z00.f_2, the same class under its machine name (work.scheduling.BaseDialog kind 5 builds it as
// (defaults mask, publishable key, connected account id)).
package requests

typealias ApiOptions = z00.f_2
