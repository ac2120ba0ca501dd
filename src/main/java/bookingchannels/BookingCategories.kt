package bookingchannels

import app.booking3.BookingType

/** Every booking notification category, in ordinal order. */
object BookingCategories {
    @JvmStatic
    val categories: List<BookingType> = BookingType.entries
}
