package app.selection

/** The phone number picker's result, as ResultHandler kind 1 hands it on (no member is read). */
open class PhoneNumberSelection
