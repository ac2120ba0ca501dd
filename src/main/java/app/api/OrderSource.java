package app.api;

/** Where an order was created (OrderFee field 2). Each constant carries its wire code, the number the message reads and writes. */
public enum OrderSource {
    PASSENGER_APP(1),
    DISPATCH_PANEL(2),
    OUT_API(3),
    BUTTON_APP(4),
    DRIVER_APP(5),
    DISPATCH_API(6);

    public final int value;

    OrderSource(int value) {
        this.value = value;
    }
}
