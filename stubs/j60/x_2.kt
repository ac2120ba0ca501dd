// Stands in for kotlin.Lazy under its machine name j60.x_2 (app.coroutines.DispatchSuspendLambda kind 16 reads the
// fraud detection store's lazy preferences through it).
package j60

typealias x_2 = Lazy<Any?>
