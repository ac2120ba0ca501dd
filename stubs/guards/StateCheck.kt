// A state precondition under a renamed name (package `guards`): an IllegalStateException with the message
// when the condition fails.
package guards

object StateCheck {
    @JvmStatic
    fun require(message: String, condition: Boolean) {
        if (!condition) {
            throw IllegalStateException(message)
        }
    }
}
