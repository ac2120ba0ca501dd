package app.driver.ui;

import app.orders.OrderStatusList;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * PaymentOrderPresenter's feeds of its status list: mode 0 takes each status change into the
 * list (OrderStatusList.update), mode 1 (a trip update) sends the list's current statuses again so
 * the wallet options are rebuilt.
 */
public final class StatusListUpdater implements Consumer {
    public final OrderStatusList list;
    public final int mode;

    public StatusListUpdater(OrderStatusList list, int mode) {
        this.list = list;
        this.mode = mode;
    }

    @Override
    public void accept(Object value) {
        if (mode == 0) {
            list.update(value);
        } else {
            list.publish();
        }
    }
}
