package controls

/**
 * The tap target of app.async.TouchDispatcher kind 1 (no caller builds that kind, so its owner is
 * not shown): the time of its last tap (uptime millis), whether the coming tap follows the last one
 * within 300 ms (quickRepeat, set after each tap and cleared when the gap is longer), and the tap
 * itself.
 */
interface AlphaController {
    var lastTapTime: Long
    var quickRepeat: Boolean

    fun handleTap()
}
