/*
 * Argument exception for a scheme pointer that does not exist; the two-string constructor joins
 * both values around a fixed message.
 */
package net.welbedor

import app.text.MaskFormatter as PrintHelper

class SchemePointerException : IllegalArgumentException {
    constructor(message: String) : super(message, null)

    constructor(from: String?, to: String?) : super(
        PrintHelper.join(
            from,
            " scheme pointer doesn't exist: ",
            to,
            "."
        )
    )

    constructor(message: String?, marker: Int) : super(message)
}
