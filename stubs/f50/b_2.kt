// Stands in for RxJava's exceptions.CompositeException (machine name f50.b_2; the class is final, so a
// typealias): the errors thrown together (app.shared.AppWrapper kind 12 and its default kind: the
// source error and the handler's).
package f50

typealias b_2 = io.reactivex.rxjava3.exceptions.CompositeException
