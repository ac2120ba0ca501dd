package app.lambdas;

import java.util.function.Consumer;

import driver.locationpolicy.ItemKey;
import driver.locationpolicy.LocationPolicyPresenter;
import pairs.PairedList;

/**
 * A row toggle's listener, chosen by kind. Kind 6 (app.imagehelper.DispatchTask's channel row bind,
 * the SwitchStateView of a SelectChannelsItemViewHolder): the new checked state of the row's channel
 * goes to the channel screen's event subject as a (channel id, checked) pair, which ValueMapper 10
 * turns into the SWITCH_CHANNEL event ChannelSelectionPresenter applies to its pending channels.
 */
public final class ActionLambda implements Consumer<Object> {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ActionLambda(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 6: {
                LocationPolicyPresenter presenter = (LocationPolicyPresenter) owner;
                ItemKey row = (ItemKey) item;
                presenter.eventSubject.onNext(new PairedList(row.owner, (Boolean) value));
                return;
            }
            default:
                throw new IllegalStateException("ActionLambda kind " + kind);
        }
    }
}
