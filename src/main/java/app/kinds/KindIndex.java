package app.kinds;

import app.detailfields.DetailsField;

/**
 * The row index of a transaction details field's type (app.config.ImageCodec's row binder switches
 * on it): 0 an amount, 1 a date, 2 a time, 3 a total; -1 for anything else, which binds nothing.
 */
public final class KindIndex {
    private KindIndex() {
    }

    public static int of(Object type) {
        if (type instanceof DetailsField.Type) {
            switch ((DetailsField.Type) type) {
                case AMOUNT:
                    return 0;
                case DATE:
                    return 1;
                case TIME:
                    return 2;
                case TOTAL:
                    return 3;
            }
        }
        return -1;
    }
}
