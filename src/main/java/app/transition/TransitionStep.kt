package app.transition

/** One step of a transition; posted, it moves the transition on (IdleScrollRunnable kind 21). */
interface TransitionStep {
    fun advance()

    companion object {
        /** Moves [step]'s transition on. */
        @JvmStatic
        fun advance(step: TransitionStep) {
            step.advance()
        }
    }
}
