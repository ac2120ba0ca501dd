package crypto

/** A key derivation or cipher step that could not be done (app.core3.TaggedDelegate.deriveKey). */
open class CipherFailure(message: String?, cause: Throwable?) : Exception(message, cause)
