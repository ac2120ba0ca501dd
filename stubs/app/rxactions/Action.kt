// RxJava's functions.Action under the renamer's name app.rxactions.Action (app.imagehelper.DispatchTask's
// run(): the cache and limiter updates it is handed to as a completion action).
package app.rxactions

typealias Action = io.reactivex.rxjava3.functions.Action
