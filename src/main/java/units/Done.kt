package units

/**
 * The "done" value: a step finished with nothing to hand on (crashreport.GenericTaskHandler kinds 19 and
 * 26 answer a container event with a successful result of it). One shared instance, INSTANCE.
 */
class Done private constructor() {
    override fun toString(): String = "Done"

    companion object {
        @JvmField
        val INSTANCE = Done()
    }
}
