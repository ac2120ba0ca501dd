package app.observers

/**
 * The suspend block app.imagehelper.DispatchTask kind 5 launches for WorkManager's launchFuture
 * (its secondary value: the Function2 its CoroutineContext constructor takes, run by ResumableTask
 * as a Function2 of (scope, continuation)).
 */
typealias EventObserver = Function2<Any?, Any?, Any?>
