// Stands in for kotlin.coroutines.Continuation under its machine name m60.c_2.
package m60

typealias c_2<T> = kotlin.coroutines.Continuation<T>
