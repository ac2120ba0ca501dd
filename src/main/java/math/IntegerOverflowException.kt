package math

import crypto.CipherFailure

/** A size that does not fit in an Int (app.core3.TaggedDelegate.deriveKey's digest length in bits). */
class IntegerOverflowException(message: String?) : CipherFailure(message, null)
