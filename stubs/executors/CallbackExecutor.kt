// The executor a capture callback is run on, under a renamed name (package `executors`): java.util.concurrent's.
package executors

typealias CallbackExecutor = java.util.concurrent.Executor
