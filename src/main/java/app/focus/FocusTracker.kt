package app.focus

import app.area.Helper

/**
 * Tracks focus; IdleScrollRunnable kind 10 queues its update() (app.binding.TaskRunnable kind 6)
 * on its serial [queue] (an app.queue.SerialQueue), so updates run one after another.
 */
interface FocusTracker : Helper {
    val queue: Any?
}
