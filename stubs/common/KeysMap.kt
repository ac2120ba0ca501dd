// Stands in for Crashlytics' UserMetadata key map (custom keys, or the internal keys when
// `isInternal` is set, of the user metadata `owner`; firebase-crashlytics is not served here): built
// twice by annotation.loader.AnnotationReader's user-metadata constructor, which reads none of its
// members.
package common

class KeysMap(@JvmField val owner: Any?, @JvmField val isInternal: Boolean)
