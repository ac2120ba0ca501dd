package util;

import java.util.List;

/**
 * List helper (OrderBooking reads its order log's last event through it).
 */
public final class PrintHelper {

    private PrintHelper() {
    }

    /** The n-th element counted from the end of the list: 1 is the last one. */
    public static Object elementFromEnd(int n, List list) {
        return list.get(list.size() - n);
    }
}
