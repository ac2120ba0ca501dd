// Stands in for the shrinker's unreachable-element throw under its machine name app.util.u_2: where a loop ran
// over a collection of a type that nothing in the shrunk app creates, its body was removed and an element that
// still turns up is an error: d(iterator) is that error for the iterator's next element (app.binding.TaskRunnable
// kind 3). app.util.Failures.unexpectedListener is the same helper under the renamer's other name
// (app.imagehelper.DispatchTask kinds 17/18: In-App Messaging's click and dismiss developer listeners).
package app.util

object u_2 {
    @JvmStatic
    fun d(iterator: Iterator<*>): Throwable =
        IllegalStateException("Unexpected element of a type this build never creates: " + iterator.next())
}

object Failures {
    @JvmStatic
    fun unexpectedListener(iterator: Iterator<*>): Throwable = u_2.d(iterator)
}
