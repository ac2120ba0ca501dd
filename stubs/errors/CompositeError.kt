// Stands in for RxJava 3's CompositeException under the renamer's name errors.CompositeError.
package errors

typealias CompositeError = io.reactivex.rxjava3.exceptions.CompositeException
