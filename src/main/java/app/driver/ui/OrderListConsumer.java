/*
 * Serves as both stages of the navigation-app list pipeline in OrderTrackingPresenter. apply_2
 * passes the incoming collection to ListMerger.transform with a ChatMapper bound to the presenter.
 * accept wraps the resulting list in a CommonListState and posts it to the presenter's handler.
 */
package app.driver.ui;

import app.chat.ChatMapper;
import app.core4.ListMerger;
import app.compose2.CommonListState;

import java.util.Collection;
import java.util.List;

public final class OrderListConsumer implements g50.h_2, g50.f_2 {
    public final OrderTrackingPresenter presenter;

    public OrderListConsumer(OrderTrackingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply_2(Object obj) {
        return ListMerger.transform((Collection) obj, new ChatMapper(
                presenter, 2));
    }

    @Override
    public void accept(Object obj) {
        // The mapped value must be an ArrayList or the cast throws.
        java.util.ArrayList list = (java.util.ArrayList) obj;
        // Driver mode loads the CROSS icon with the close description, otherwise ARROW_LEFT with
        // the back description. The title comes from routeState in both cases.
        presenter.postToHandler(new CommonListState(
                presenter.mapSettings
                        .load(presenter.driverMode ? "CROSS" : "ARROW_LEFT"),
                true, null, false, presenter.routeState.navigationTitle(),
                presenter.driverMode ? presenter.routeState.closeDescription() : presenter.routeState.backDescription(), list));
    }
}
