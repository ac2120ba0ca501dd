package app.host2

/**
 * HostActivity's fully-drawn reporter state (androidx FullyDrawnReporter): whether the activity has
 * reported being fully drawn ([completed]), read and written under [lock] (DrawListenerExecutor stops
 * listening for draws once it is set).
 */
class BubbleState {
    @JvmField
    val lock = Any()

    @JvmField
    var completed = false
}
