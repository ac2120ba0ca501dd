package callbacks

/**
 * Per-frame blocks of an animation sharing one class (built as UpdateCallback(kind), handed to
 * motion.AnimationSpecs.animateTo as the block run on the Animatable for each frame); [kind]
 * selects the body:
 * - 4: androidx.lifecycle.b_2 kind 0x0f's animation back to 0f: it captures nothing, so a frame has
 *   nothing of its own to update beyond the animatable's value (assumed: the library's own default
 *   frame block).
 */
class UpdateCallback(val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            4 -> Unit
            else -> throw IllegalStateException("callbacks.UpdateCallback kind $kind: no block")
        }
    }
}
