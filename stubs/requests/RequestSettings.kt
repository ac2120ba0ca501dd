// Stands in for the Stripe SDK's remote source settings under a renamed name (requests.RequestSettings; payments-core
// is not served): built with no arguments by work.scheduling.BaseDialog kind 5; no member is read.
package requests

class RequestSettings
