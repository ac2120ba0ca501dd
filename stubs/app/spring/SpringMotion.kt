// Stands in for androidx.dynamicanimation's SpringAnimation and SpringForce under the renamer's names (the
// served library keeps its frame loop, AnimationHandler and SpringForce.updateValues package-private):
// the spring's frame state that IdleScrollRunnable kind 23 advances (value, velocity, lastFrameTime,
// pendingPosition = Float.MAX_VALUE for none, endRequested, min/max, running flags, end listeners, the
// property setter applyValue) and its model (SpringModel: the damped spring's step, as SpringForce
// computes it). handler() is the process-wide frame handler (FrameAnimationHandler.instance).
package app.spring

import android.view.Choreographer

class SpringMotion(@JvmField val model: SpringModel, private val setter: (Float) -> Unit) {
    @JvmField var value: Float = 0f
    @JvmField var velocity: Float = 0f
    @JvmField var lastFrameTime: Long = 0L
    @JvmField var pendingPosition: Float = Float.MAX_VALUE
    @JvmField var endRequested: Boolean = false
    @JvmField var minValue: Float = -Float.MAX_VALUE
    @JvmField var maxValue: Float = Float.MAX_VALUE
    @JvmField var isRunning: Boolean = false
    @JvmField var hasStartValue: Boolean = false
    @JvmField val endListeners: ArrayList<Any?> = ArrayList()

    fun applyValue(newValue: Float) {
        setter(newValue)
    }

    companion object {
        @JvmStatic
        fun handler(): FrameAnimationHandler = FrameAnimationHandler.instance
    }
}

/** One step's result: the spring's value and velocity. */
class MassState(@JvmField val value: Float, @JvmField val velocity: Float)

/** SpringForce: stiffness and damping ratio towards finalPosition, with the rest thresholds. */
class SpringModel(@JvmField var finalPosition: Double, @JvmField val stiffness: Double, @JvmField val dampingRatio: Double) {
    @JvmField var valueThreshold: Float = 0.75f * 0.00390625f
    @JvmField var velocityThreshold: Float = 0.75f * 0.00390625f * 62.5f

    /** The value and velocity [deltaT] ms after (value, velocity), solved for the damped oscillator. */
    fun advance(lastValue: Double, lastVelocity: Double, deltaT: Long): MassState {
        val naturalFreq = Math.sqrt(stiffness)
        val t = deltaT / 1000.0
        val displacement = lastValue - finalPosition
        val position: Double
        val velocity: Double
        if (dampingRatio > 1) {
            val root = Math.sqrt(dampingRatio * dampingRatio - 1)
            val gammaPlus = -dampingRatio * naturalFreq + naturalFreq * root
            val gammaMinus = -dampingRatio * naturalFreq - naturalFreq * root
            val coeffA = displacement - (gammaMinus * displacement - lastVelocity) / (gammaMinus - gammaPlus)
            val coeffB = (gammaMinus * displacement - lastVelocity) / (gammaMinus - gammaPlus)
            position = coeffA * Math.pow(Math.E, gammaMinus * t) + coeffB * Math.pow(Math.E, gammaPlus * t)
            velocity = coeffA * gammaMinus * Math.pow(Math.E, gammaMinus * t) + coeffB * gammaPlus * Math.pow(Math.E, gammaPlus * t)
        } else if (dampingRatio == 1.0) {
            val coeffA = displacement
            val coeffB = lastVelocity + naturalFreq * displacement
            position = (coeffA + coeffB * t) * Math.pow(Math.E, -naturalFreq * t)
            velocity = (coeffA + coeffB * t) * Math.pow(Math.E, -naturalFreq * t) * -naturalFreq + coeffB * Math.pow(Math.E, -naturalFreq * t)
        } else {
            val dampedFreq = naturalFreq * Math.sqrt(1 - dampingRatio * dampingRatio)
            val cosCoeff = displacement
            val sinCoeff = (1 / dampedFreq) * (dampingRatio * naturalFreq * displacement + lastVelocity)
            val decay = Math.pow(Math.E, -dampingRatio * naturalFreq * t)
            position = decay * (cosCoeff * Math.cos(dampedFreq * t) + sinCoeff * Math.sin(dampedFreq * t))
            velocity = position * -naturalFreq * dampingRatio +
                decay * (-dampedFreq * cosCoeff * Math.sin(dampedFreq * t) + dampedFreq * sinCoeff * Math.cos(dampedFreq * t))
        }
        return MassState((position + finalPosition).toFloat(), velocity.toFloat())
    }
}

/** The frame scheduler: the Choreographer the next frame is posted to. */
class FrameScheduler {
    /** The calling thread's Choreographer (read on the thread that posts the frame). */
    val choreographer: Any
        get() = Choreographer.getInstance()
}

/** The animator duration scale observer (registered on API 33+ while springs run). */
class DurationScaleObserver {
    @JvmField var registered: Boolean = false

    fun unregister() {
        registered = false
    }
}

/** The frame callback dispatcher: its owner is the handler whose springs a frame advances. */
class FrameDispatcher(@JvmField val owner: FrameAnimationHandler)

/**
 * AnimationHandler: the running springs (a finished one's slot is set to null and listDirty set), their
 * delayed start times, the duration scale, and the Runnable posted for each frame (set by its owner).
 */
class FrameAnimationHandler {
    @JvmField val callbacks: ArrayList<Any?> = ArrayList()
    @JvmField val delayedStartTimes: HashMap<Any, Long> = HashMap()
    @JvmField var listDirty: Boolean = false
    @JvmField var durationScale: Float = 1.0f
    @JvmField val scaleObserver: DurationScaleObserver = DurationScaleObserver()
    @JvmField val frameScheduler: FrameScheduler = FrameScheduler()
    @JvmField val dispatcher: FrameDispatcher = FrameDispatcher(this)
    @JvmField var frameRunnable: Runnable? = null

    companion object {
        @JvmStatic
        val instance: FrameAnimationHandler by lazy { FrameAnimationHandler() }
    }
}
