// Stands in for Crashlytics' FileStore (the crash reporter's files directory; firebase-crashlytics is
// not served here), as annotation.loader.AnnotationReader's user-metadata constructor hands it to
// userdata.MetaStore: the same store storage.FileStore stands in for (shared.TaggedDelegate's name).
package storage

typealias FileStorage = FileStore
