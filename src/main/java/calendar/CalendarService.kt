package calendar

/**
 * The device calendar as the app reaches it; DriverMainPresenter hands it to its calendar
 * exporter (the "add to calendar" action for a created future order). No member is read.
 */
interface CalendarService
