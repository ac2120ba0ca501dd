// Stands in for Kotlin's Function0 under a machine name: app.core.RequestInfo's bounds provider,
// a () -> bounds function that it calls with invoke().
package n1

typealias a_2 = () -> Any?
