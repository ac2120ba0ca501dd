package app.api;

/** How a trip estimation's cost is meant (ApiTripEstimation and TripEstimation field 2). Each constant carries its wire code. */
public enum CostType {
    MINIMUM(0),
    ESTIMATED(1),
    FIXED_ESTIMATED(2);

    public final int code;

    CostType(int code) {
        this.code = code;
    }
}
