// Stands in for the Facebook SDK's crash shield switch (not served) under a renamed name (package
// `crashguard`): set once crash shielding is turned on.
package crashguard

object GuardFlags {
    @JvmStatic
    @Volatile
    var crashShieldEnabled: Boolean = false
}
