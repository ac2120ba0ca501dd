// Stands in for Crashlytics' FileStore (the crash reporter's files directory; firebase-crashlytics is
// not served here): a type only, annotation.loader.AnnotationReader's user-metadata constructor hands
// it to userdata.MetaStore.
package storage

class FileStorage
