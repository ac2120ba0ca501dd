package app.api;

/**
 * Why the server disposed of an order object (ApiDisposeObject.reason 1 and 2, as the order
 * events relay maps them); the other codes carry no reason.
 */
public enum OrderChangeReason
{
    ORDER_MODIFIED,
    UNASSIGNED_BY_DISPATCHER
}
