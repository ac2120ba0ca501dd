// Stands in for WorkManager 2.9+'s BaseConstraintController<T> under its machine name (q7.b_2; not in the served
// work-runtime 2.7.1): controllers.ConstraintController, the same controller under the renamer's name
// (app.dispatch3.DispatchFunction kind 13). Its track() flow body is app.coroutines.DispatchSuspendLambda kind 7.
package q7

typealias b_2 = controllers.ConstraintController
