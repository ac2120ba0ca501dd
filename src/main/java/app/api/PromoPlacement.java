package app.api;

/** Where an in-app promo image is shown (InAppImage field 1). Each constant carries its wire code, the number the message reads and writes. */
public enum PromoPlacement {
    PROMO_FLOATING_BUTTON(0),
    PROMO_DRIVING_HOME(1);

    public final int code;

    PromoPlacement(int code) {
        this.code = code;
    }
}
