package yr

/**
 * A one-argument lambda chosen by kind (the code's yr.a_2(kind)). Kind 26: app.core2.DriverBubble
 * kind 0's key transform, each updated remote config key as its text in the logged list (assumed:
 * the plain text of the key).
 */
class a_2(@JvmField val kind: Int) : Function1<Any?, CharSequence> {
    override fun invoke(value: Any?): CharSequence = when (kind) {
        26 -> value.toString()
        else -> throw IllegalStateException("yr.a_2 kind $kind is not known")
    }
}
