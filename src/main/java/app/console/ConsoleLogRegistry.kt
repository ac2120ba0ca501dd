package app.console

/** The console log callbacks registered so far (ErrorLogManager adds its [ErrorLogCallback]). */
object ConsoleLogRegistry {
    @JvmField
    val callbacks: MutableList<ErrorLogCallback> = java.util.concurrent.CopyOnWriteArrayList()
}
