package app.types

/** Tests a current value against a requested one. */
interface SupertypeProvider {
    fun test(current: Any?, requested: Any?): Boolean
}
