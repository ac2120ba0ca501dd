package calendar

/**
 * The device calendar as the app reaches it; DriverMainPresenter hands it to its calendar
 * exporter (the "add to calendar" action for a created future order).
 */
interface CalendarService {
    /**
     * Adds the event to the device calendar (da.j_2 kind 17's w: DriverMainPresenter's calendarEvent,
     * a com.google.firebase.messaging.v_2 of title, formatted start, address and duration).
     */
    fun addEvent(event: Any?)
}
