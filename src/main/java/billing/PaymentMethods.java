package billing;

import analytics.FilterSet;
import analytics.ItemPicker;
import app.collections.ShuffledList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The network module's list helper (app.booking2.NetworkModule builds one, with its verbose-logging
 * flag, and hands the same instance to RequestConfig, HostRouter, ListValue and CompositeSource):
 * it turns the request scheme's host and source lists into the objects those clients work on.
 * create(list) gives a picker over the list; toFilterSet(list) the hosts of one filter role.
 * The second flag (NetworkModule passes false) puts the picker's items in random order
 * (app.collections.ShuffledList) when set (assumed: no caller shows it set).
 */
public final class PaymentMethods {
    public final boolean verboseLogging;
    public final boolean shuffled;

    public PaymentMethods(boolean verboseLogging, boolean shuffled) {
        this.verboseLogging = verboseLogging;
        this.shuffled = shuffled;
    }

    /** A picker over a copy of the list, so later changes to the scheme's list don't reach it. */
    public ItemPicker create(List items) {
        if (shuffled) {
            final ShuffledList list = new ShuffledList(items == null ? new ArrayList() : items);
            list.reorder();
            return new ItemPicker(list.items);
        }
        return new ItemPicker(items == null ? new ArrayList() : new ArrayList(items));
    }

    public FilterSet toFilterSet(Collection hosts) {
        return new FilterSet(hosts);
    }
}
