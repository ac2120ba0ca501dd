package app.api;

import java.util.ArrayList;

/**
 * An order's options (OrderDetails.options): the car options it asks for, as the wire message
 * lists them, and whether the customer pays the fee (OrderDetailsViewModel hides the customer fee
 * only when this is false). The message carries no such flag, so it stays null (not told) unless
 * set.
 */
public final class OrderOptions extends ArrayList<Object> {
    public Boolean feeToCustomer;
}
