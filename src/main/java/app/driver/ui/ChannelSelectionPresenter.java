/*
 * Lets the driver tick channels and saves the ticked set into the profile properties as
 * enabledTariffIds. onEvent dispatches on the event ordinal: 0 closes, 1 toggles one channel in
 * pendingChannels and re-emits the list, and 2 saves. A save sends an update only when
 * pendingChannels differs from selectedChannels; the update shows progress and hands completion
 * and failure to ChannelRunnable and ChannelsConsumer. Both subscriptions go into disposables.
 * stateHolder and channelsModel are only assigned in applyState, so it has to run before
 * subscribeLifecycle or a save.
 */
package app.driver.ui;

import app.api.DriverProperties;
import app.api.VehicleType2;
import app.core3.TaggedDelegate;
import app.overview.OverviewModel;
import app.driver.event.ChannelEvent;
import app.driver.event.PaymentErrorEvent;
import driver.locationpolicy.BroadcastState;
import driver.locationpolicy.LocationPolicyPresenter;
import event.Event;
import app.state.SuccessState;
import app.inject.AppComponent;
import app.model3.Identifier;
import app.connection.BaseConnectionManager;
import app.shell.ComponentContainer;
import strings.SessionInfo;
import pairs.PairedList;
import app.imagehelper.DispatchTask;
import app.ui.events.ChannelListEvent;
import app.ui.events.OrderSnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ChannelSelectionPresenter extends BaseSettingsFragment {
    public TaggedDelegate channelsModel;
    public VehicleType2 channelsSource;
    public List channels = Collections.EMPTY_LIST;
    public boolean loading;
    /**
     * pendingChannels holds the edits and selectedChannels the saved choice; both start as the
     * same empty set.
     */
    public Set selectedChannels;
    public Set pendingChannels = selectedChannels = Collections.EMPTY_SET;

    public ChannelSelectionPresenter(ComponentContainer ComponentContainer, boolean z) {
        super(ComponentContainer);
        this.eventFactory = new IdleState(3);
        // The constructor flag tells the view whether to draw the back button as a cross.
        emit(ChannelListEvent.SHOW_BACK_AS_CROSS, Boolean.valueOf(z));
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        // State changes go to ChannelsConsumer kind 0, and errors go to i50.f_2.f.
        d50.m_2 changes = this.stateHolder.changes();
        ChannelsConsumer channelsConsumer = new ChannelsConsumer(this, 0);
        cg.e_2 errorConsumer = i50.f_2.f;
        l50.i_2 observer = new l50.i_2(channelsConsumer, errorConsumer);
        changes.d(observer);
        disposables.d(observer);
    }

    @Override
    public final void applyState(AppComponent AppComponent) {
        this.stateHolder = AppComponent.createWatcher();
        this.lifecycleHelper = AppComponent.createBundle();
        // The i50.a_2 wraps a second watcher; a save later reads its b field as the OverviewModel
        // repository.
        this.channelsModel = new TaggedDelegate(new i50.a_2(AppComponent.createWatcher(), 28), 20);
    }

    @Override
    public final void onEvent(Event Callback) {
        SuccessState objBooleanPair = (PaymentErrorEvent) Callback;
        int ordinal = ((ChannelEvent) objBooleanPair.type).ordinal();
        if (ordinal == 0) {
            this.loading = false;
            close();
        } else if (ordinal != 1) {
            // Ordinal 2 is save; ordinals above 2 fall through and do nothing.
            if (ordinal == 2) {
                Set set = this.pendingChannels;
                if (!set.equals(this.selectedChannels)) {
                    emit(ChannelListEvent.SHOW_PROGRESS, Boolean.TRUE);
                    TaggedDelegate taggedDelegate = this.channelsModel;
                    OverviewModel repository = (OverviewModel) ((i50.a_2) taggedDelegate.target).b;
                    // The update edits a copy of the profile properties, replacing
                    // enabledTariffIds with the pending set as a list.
                    DriverProperties copy = ((DriverProperties) repository.getProfileProperties()).copy();
                    copy.enabledTariffIds = new ArrayList(set);
                    d50.a_2 update = repository.actor.updateProperties(copy);
                    // ChannelRunnable kind 0, which hides progress, is wrapped around the update;
                    // kind 1 (set loading, close) and ChannelsConsumer kind 1 go to the observer.
                    d50.a_2 completable = e0.d_2.z(new m50.j_2(update, new ChannelRunnable(this, 0), 0));
                    ChannelRunnable channelRunnable = new ChannelRunnable(this, 1);
                    ChannelsConsumer channelsConsumer = new ChannelsConsumer(this, 1);
                    l50.f_2 observer = new l50.f_2(0, channelsConsumer, channelRunnable);
                    completable.k(observer);
                    disposables.d(observer);
                    return;
                }
                // Selection unchanged: close straight away without a request.
                this.loading = true;
                close();
            }
        } else {
            // Ordinal 1: the payload pairs a channel with its new checked state.
            PairedList wnPairedList = (PairedList) objBooleanPair.payload;
            Object checked = wnPairedList.second;
            Object channel = wnPairedList.first;
            if (((Boolean) checked).booleanValue()) {
                this.pendingChannels.add((Identifier) channel);
            } else {
                this.pendingChannels.remove(channel);
            }
            emit(ChannelListEvent.SHOW_CHANNELS, new OrderSnapshot(this.channelsSource, this.channels, this.pendingChannels));
            return;
        }
    }

    @Override
    public final BaseConnectionManager createHost() {
        // Builds the screen from string resources: title, description and save label, with a
        // DispatchTask of kind 4 on the mixer click.
        LocationPolicyPresenter LocationPolicyPresenter = new LocationPolicyPresenter(createScope(), 0);
        SessionInfo aa = LocationPolicyPresenter.strings();
        BroadcastState layout = (BroadcastState) LocationPolicyPresenter.handler;
        layout.filter.setText(aa.channelsTitle());
        layout.secondaryFilter.setText(aa.channelsDescription());
        layout.mixer.setOnClick(new DispatchTask(4, LocationPolicyPresenter, aa));
        layout.leftPort.setText(aa.channelsSaveLabel());
        return LocationPolicyPresenter;
    }
}
