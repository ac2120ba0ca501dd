// androidx.concurrent's future completer and its resolver under renamed names (package `completion`,
// dispatch.TaggedDelegate), over untyped values.
package completion

typealias Completer = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>

typealias CompleterResolver = androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>
