// Stands in for kotlin-reflect's MemberSignature (served, but its constructor is private and its
// factory functions are hidden from Kotlin callers by the published jar's metadata; package named by
// its caller, app.pricing.PushNotification): a member's JVM name and descriptor, the key of the
// annotations collected for it; a parameter's key is the method's signature + "@" + index.
package binary

data class MemberSignature(val signature: String)
