package app.callbacks

import app.selection.PhoneNumberSelection

/** The phone number picker's result callback: hands the picked selection to [action]. */
class PhoneSelectionCallback(@JvmField val action: (PhoneNumberSelection) -> Unit)
