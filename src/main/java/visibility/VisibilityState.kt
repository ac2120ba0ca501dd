package visibility

/**
 * Something that follows whether its lifecycle owner is started: app.host2.LifecycleListener's other
 * types set [started] on ON_START and clear it on ON_STOP.
 */
interface VisibilityState {
    var started: Boolean
}
