/*
 * Callback on a ChannelSelectionPresenter chosen by kind: kind 0 hides the progress indicator, and
 * any other kind marks the presenter as loading and closes it.
 */
package app.driver.ui;

import app.ui.events.ChannelListEvent;

public final class ChannelRunnable implements g50.a_2 {
    public final int kind;
    public final ChannelSelectionPresenter owner;

    public ChannelRunnable(ChannelSelectionPresenter channelSelectionPresenter, int i) {
        this.kind = i;
        this.owner = channelSelectionPresenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.emit(ChannelListEvent.SHOW_PROGRESS, Boolean.FALSE);
                return;
            default:
                // These are the same steps the presenter's own unchanged-selection path in onEvent
                // takes: set loading, then close.
                ChannelSelectionPresenter channelSelectionPresenter = this.owner;
                channelSelectionPresenter.loading = true;
                channelSelectionPresenter.close();
                return;
        }
    }
}
