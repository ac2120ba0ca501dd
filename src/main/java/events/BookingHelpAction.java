package events;

/**
 * Actions of the booking help screen (BookingHelpPresenter.onEvent closes on ordinal 0; the
 * screen's back button sends EXIT, ScreenPresenter variant 4). Only constant shown by callers.
 */
public enum BookingHelpAction {
    EXIT
}
