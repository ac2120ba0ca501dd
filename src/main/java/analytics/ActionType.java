package analytics;

/**
 * How the driver started an action that analytics reports (app.map.ActionConsumer kind 25 puts its
 * name as the SOS event's "sos_call_way"; SosPresenter reports a tap on the SOS button as CLICK,
 * DriverMainPresenter a call dialled at once, with a single SOS number and no chooser, as INSTANTLY).
 */
public enum ActionType {
    CLICK,
    INSTANTLY
}
