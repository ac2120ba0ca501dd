// RxJava's functions.Consumer over untyped values under the renamer's name app.rxfunctions.Consumer
// (app.imagehelper.DispatchTask kind 1, the events archive writer an observer hands its error to); as the
// machine-named g50.f_2, which extends RxJava's Consumer.
package app.rxfunctions

typealias Consumer = g50.f_2<Any?>
