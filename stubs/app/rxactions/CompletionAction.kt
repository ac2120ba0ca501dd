// The second run() role app.imagehelper.DispatchTask is declared with beside RxJava's Action
// (app.rxactions.Action), under the renamer's name app.rxactions.CompletionAction: java.lang.Runnable
// (assumed: a plain runnable is the other interface a merged class's single run() serves; no caller hands a
// DispatchTask on as one).
package app.rxactions

typealias CompletionAction = java.lang.Runnable
