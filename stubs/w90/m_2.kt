// Stands in for kotlinx.coroutines' CancellableContinuation under its machine name (w90.m_2):
// a type alias handing on to kotlinx-coroutines-core (B(dispatcher, value) = resumeUndispatched).
package w90

typealias m_2<T> = kotlinx.coroutines.CancellableContinuation<T>
