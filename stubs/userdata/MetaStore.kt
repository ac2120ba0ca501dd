// Stands in for Crashlytics' MetaDataStore (the user-metadata files over its FileStore;
// firebase-crashlytics is not served here): built by annotation.loader.AnnotationReader's
// user-metadata constructor, which reads none of its members.
package userdata

import storage.FileStorage

class MetaStore(@JvmField val fileStorage: FileStorage?)
