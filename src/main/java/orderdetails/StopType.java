package orderdetails;

/**
 * The kind of a route stop row in the order details list: the pick-up, an intermediate stop, or
 * the drop-off (the marker a RouteStopItem shows). Constant order assumed.
 */
public enum StopType {
    PICK_UP,
    STOP,
    DROP_OFF
}
