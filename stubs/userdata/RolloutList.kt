// Stands in for Crashlytics' RolloutAssignmentList (the rollout assignments kept with the user
// metadata, at most maxSize of them; firebase-crashlytics is not served here): the two fields
// annotation.loader.AnnotationReader's user-metadata constructor sets.
package userdata

class RolloutList {
    @JvmField
    var items: MutableList<Any?>? = null

    @JvmField
    var maxSize: Int = 0
}
