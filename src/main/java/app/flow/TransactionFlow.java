package app.flow;

import app.booking3.OrderBooking;
import dranonor.MoneyFormatter;
import lists.DiffItem;
import recentjobs.RecentJobsView;
import strings.SessionInfo;

/**
 * One row of the recent jobs list (CreditInfoPresenter variant 1, the trips grouped by day), as
 * app.list2.ItemMapper's default kind maps an order (beside kind 0's TransactionItem for a wallet
 * entry): the job with the texts and the money formatter its row is shown with. Choosing a row hands
 * the job on (app.comm.MappingFunction kind 24, SELECT_TRIP's payload). No reader of its display
 * fields is shown, so it holds the three values as given (assumed). The same job is the same row;
 * its content is the same while the job's order message is the same.
 */
public final class TransactionFlow extends DiffItem {
    public final OrderBooking job;
    public final SessionInfo texts;
    public final MoneyFormatter moneyFormatter;

    public TransactionFlow(OrderBooking job, SessionInfo texts, MoneyFormatter moneyFormatter) {
        this.job = job;
        this.texts = texts;
        this.moneyFormatter = moneyFormatter;
    }

    /** A job row of the list (DriverRecentJobsActivity's view types). */
    @Override
    public final Object getKind() {
        return RecentJobsView.ViewType.ITEM;
    }

    @Override
    public final boolean sameItem(DiffItem other) {
        return other instanceof TransactionFlow && job.getId().equals(((TransactionFlow) other).job.getId());
    }

    @Override
    public final boolean sameContent(DiffItem other) {
        return sameItem(other) && job.payload == ((TransactionFlow) other).job.payload;
    }
}
