// Stands in for a payment SDK's error reporter (package `reporting`): reports a failure.
package reporting

interface ErrorReporter {
    fun report(error: Throwable)
}
