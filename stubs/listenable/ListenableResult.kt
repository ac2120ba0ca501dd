// A listenable future of an untyped value under a renamed name (package `listenable`).
package listenable

typealias ListenableResult = com.google.common.util.concurrent.ListenableFuture<Any?>
