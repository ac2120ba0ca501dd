// Stands in for the task a shrunk channel transport runs once its last worker has ended (package
// `channel`), as app.listeners.MultiTaskRunnable's default kind takes it from the worker registry and
// submits it to the core's executor: the action it was made with.
package channel

class ChannelTask(private val action: Runnable) : Runnable {
    override fun run() = action.run()
}
