/*
 * Receives either a driver profile or an error. With type 0 it loads the profile's tariff list
 * into the ChannelSelectionPresenter as channels, seeds the selected and pending channel sets from
 * the enabled tariff ids, sorts the list and posts SHOW_CHANNELS with a snapshot. Any other type
 * logs the received Throwable.
 */
package app.driver.ui;

import app.api.DriverProfileExtra;
import app.ui.events.ChannelListEvent;
import app.ui.events.OrderSnapshot;
import functions.ResultListener;

import java.util.ArrayList;
import java.util.HashSet;

public final class ChannelsConsumer implements ResultListener {
    /**
     * Selects the branch in accept: 0 expects a DriverProfileExtra, and every other value treats
     * the argument as a Throwable.
     */
    public final int type;
    public final ChannelSelectionPresenter presenter;

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        if (i == 0) {
            ArrayList list = ((DriverProfileExtra) obj).tariffs;
            // A null tariff list becomes empty, so the sort and snapshot below still run.
            if (list == null) {
                list = new ArrayList<>();
            }
            ChannelSelectionPresenter channelSelectionPresenter = this.presenter;
            channelSelectionPresenter.channels = list;
            ArrayList channelIds = ((app.api.DriverProperties) channelSelectionPresenter.stateHolder.getProfileProperties()).enabledTariffIds;
            channelSelectionPresenter.selectedChannels = new HashSet<>(channelIds == null ? new ArrayList() : channelIds);
            ChannelSelectionPresenter channelSelectionPresenter2 = this.presenter;
            channelSelectionPresenter2.channelsSource = channelSelectionPresenter2.stateHolder.getDriver().car.vehicleType;
            ChannelSelectionPresenter channelSelectionPresenter3 = this.presenter;
            // Pending starts as a separate copy of the selection, so edits to it leave
            // selectedChannels as loaded.
            channelSelectionPresenter3.pendingChannels = new HashSet<>(channelSelectionPresenter3.selectedChannels);
            // The sort runs before the snapshot is built, so the event carries the ordered list.
            channelSelectionPresenter3.channels.sort(new OrderingComparator(channelSelectionPresenter3, 0));
            OrderSnapshot orderSnapshot = new OrderSnapshot(channelSelectionPresenter3.channelsSource, channelSelectionPresenter3.channels, channelSelectionPresenter3.pendingChannels);
            channelSelectionPresenter3.postEventWith(ChannelListEvent.SHOW_CHANNELS, orderSnapshot);
        } else {
            this.presenter.log.error("Error on enable working channels.", (Throwable) obj);
        }
    }

    public ChannelsConsumer(ChannelSelectionPresenter channelSelectionPresenter, int i) {
        this.type = i;
        this.presenter = channelSelectionPresenter;
    }
}
