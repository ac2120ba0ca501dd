// Stands in for kotlin-reflect's member-annotation pass (AbstractBinaryClassAnnotationLoader's
// loadMemberAnnotations: its memberAnnotations map and the loader; served kotlin-reflect keeps them
// local and protected; package named by its caller, app.pricing.PushNotification): the annotations
// collected per member signature, and the loader that reads each one.
package collectors

import binary.MemberSignature
import shared.AnnotationLoader

class MemberAnnotationCollector(@JvmField val loader: AnnotationLoader) {
    @JvmField
    val memberAnnotations = HashMap<MemberSignature, List<Any?>>()
}
