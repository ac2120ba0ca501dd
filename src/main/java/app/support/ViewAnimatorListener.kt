package app.support

/**
 * Hears one view animation's course (AnimatorCallbackAdapter kind 0, built by its (listener, view)
 * constructor): started when it begins, cancelled when it is cancelled, ended when it ends.
 */
interface ViewAnimatorListener {
    fun started()

    fun cancelled()

    fun ended()
}
