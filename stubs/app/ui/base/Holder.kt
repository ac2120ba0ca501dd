// Stands in for the Google datatransport Uploader's stores (its fields are package-private in the served
// transport-runtime), under the name app.imagehelper.DispatchTask reads them: the critical sections it runs
// for the uploader (kind 14, the sent events deleted through the event store's recordSuccess; the other kind,
// dropped-event counts recorded on the client health metrics store) take this as their owner.
package app.ui.base

class Holder(@JvmField val eventStore: Any?, @JvmField val metricsStore: Any?)
