package app.driver.ui;

import app.api.OrderStage;
import app.booking3.OrderBooking;
import app.context.AppContext;
import app.core4.ListMerger;
import app.core4.Request;
import app.credit.CreditInfoPresenter;
import app.dispatch7.RequestBuilder;
import app.driver.jobs.RecentJobItem;
import app.driver.jobs.RecentJobsHeaderItem;
import app.flow.TransactionFlow;
import app.pricing.StageGroups;
import app.text.MaskFormatter;
import app.trips.TripDayHeader;
import app.widget.SideMenuTextColorStyler;
import dranonor.DateFormats;
import viewbinding.Action;

/**
 * Binds the recent jobs list's rows (CreditInfoPresenter variant 1, the trips by day; JobListPresenter
 * sets it on the list): a day's header (TripDayHeader) as the scheduled jobs list heads its days
 * (app.offers.OrderItemBinder: today's label, else weekday and date), and a job's row (TransactionFlow)
 * with its start time, its outcome, its pickup, its stops and its drop-off as OrderItemBinder fills a
 * scheduled job's. No other code binds these rows; the outcome is assumed: a cancelled job
 * shows the cancellation label in the error style, any other its price with the row's money formatter.
 */
public final class RecentJobRowBinder implements app.adapter.SectionAdapter, binding.BindableAdapter {

    public final CreditInfoPresenter owner;

    public RecentJobRowBinder(CreditInfoPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void bindHeader(Object item, diff.DiffListener holder) {
        long dayStart = ((TripDayHeader) item).dayStart;
        DateFormats dateFormats = owner.context.dateFormats();
        long offset = ListMerger.offsetMillis();
        String text = (dayStart + offset) / 86400000L == (System.currentTimeMillis() + offset) / 86400000L
                ? owner.strings().todayLabel()
                : MaskFormatter.join(ListMerger.capitalize(dateFormats.weekday.format(Long.valueOf(dayStart))), ", ",
                        dateFormats.dateLongNoYear.format(Long.valueOf(dayStart)));
        ((RecentJobsHeaderItem) holder).getHeader().setText2(text);
    }

    @Override
    public final void bind(Object item, diff.DiffListener holder) {
        TransactionFlow row = (TransactionFlow) item;
        OrderBooking job = row.job;
        RecentJobItem view = (RecentJobItem) holder;
        AppContext appContext = owner.context;
        view.getTime().setText2(appContext.dateFormats().time.format(Long.valueOf(job.getStartTime())));
        SideMenuTextColorStyler status = (SideMenuTextColorStyler) view.getStatus();
        if (StageGroups.CANCELLED_STATUSES.contains(job.getStage())) {
            status.setText2(row.texts.cancellationLabel());
            status.setAction(Action.ERROR);
        } else {
            status.setText2(job.getPrice() == null ? null : row.moneyFormatter.format(job.getPrice()));
            status.setAction(Action.NORMAL);
        }
        RequestBuilder addresses = owner.formatter;
        Request pickup = addresses.buildSimpleRequest(job.pickupPoint());
        view.getPickup().setText2(pickup != null ? pickup.title : null);
        // First and last points are pickup and drop-off, so only the points between them count.
        int stops = job.stopCount() - 2;
        view.getStopsContainer().setVisible(stops > 0);
        view.getStopsCount().setText2(stops > 0
                ? appContext.texts().stopsLabel(appContext.numbers().formatCount(stops), appContext.plurals().pluralCategory(stops))
                : null);
        Request dropOff = addresses.buildSimpleRequest(job.dropOffPoint());
        view.getDropOffContainer().setVisible(dropOff != null);
        view.getDropOff().setText2(dropOff != null ? dropOff.title : null);
    }
}
