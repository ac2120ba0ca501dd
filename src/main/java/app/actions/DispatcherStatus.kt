package app.actions

/**
 * A dispatcher whose current state can be asked for (app.actions.Callback kind 1 hands back what
 * currentState() gives, as it is).
 */
interface DispatcherStatus {
    fun currentState(): Any?
}
