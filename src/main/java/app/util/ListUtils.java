package app.util;

import java.util.ArrayList;

/**
 * List helpers: wrap(item) gives a new list holding just that item, or an empty list for none
 * (PaymentOrderPresenter's office-credit key holds the profile's single payment entry this way).
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static ArrayList wrap(Object item) {
        ArrayList list = new ArrayList();
        if (item != null) {
            list.add(item);
        }
        return list;
    }
}
