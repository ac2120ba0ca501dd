/*
 * Fills recycled list holders: day headers from DayHeaderItem and job rows from JobItem. The
 * owning fragment supplies formats, strings and the filterState used to resolve pickup and
 * drop-off places. Each bind rewrites every view it touches, except that bookings of an unknown
 * kind leave the action views as they were.
 */
package app.offers;

import java.util.TimeZone;

import app.context.AppContext;

import dranonor.DateFormats;

import app.ui.widgets.BaseViewPresenter;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;

import app.core4.ListMerger;
import app.core4.Request;
import common.TimeConstants;

import app.booking3.Booking;
import app.booking3.BookingKind;
import app.booking3.OfferBooking;

import app.driver.ui4.ScheduledJobItemHolder;
import app.driver.ui4.ScheduledJobsHeaderHolder;

import app.dispatch7.RequestBuilder;

import messages.RideWrapper;

import app.widget.SideMenuTextColorStyler;

import app.text.MaskFormatter;

import viewbinding.Action;

public final class OrderItemBinder implements app.adapter.SectionAdapter, binding.BindableAdapter {

    /**
     * Every bind reads context, strings, filterState and actionHandler from this fragment at call
     * time.
     */
    public final JobListFragment owner;

    public OrderItemBinder(JobListFragment baseActivity) {
        this.owner = baseActivity;
    }

    @Override
    public final void bindHeader(Object item, diff.DiffListener holder) {
        DayHeaderItem slot = (DayHeaderItem) item;
        ScheduledJobsHeaderView headerHolder = (ScheduledJobsHeaderView) holder;
        AppContext appContext = owner.context;
        DateFormats dateFormats = appContext.dateFormats();
        TextViewPresenter textView = ((ScheduledJobsHeaderHolder) headerHolder).header;
        long currentDate = slot.dayIndex;
        long startTime = slot.startMillis;
        long now = System.currentTimeMillis();
        int stateFlag = TimeConstants.FLAG;
        // (now + local offset) / 86,400,000 is today's local day index. A header whose dayIndex
        // matches shows the today label; any other shows the capitalized weekday, then ", ", then
        // the date without a year, both formatted from startMillis.
        String dateText = currentDate == (TimeZone.getDefault().getOffset(now) + now) / 86400000L
                ? owner.strings().todayLabel()
                : MaskFormatter.join(ListMerger.capitalize(dateFormats.weekday.format(Long.valueOf(startTime))), ", ",
                        dateFormats.dateLongNoYear.format(Long.valueOf(startTime)));
        // getClass() makes a null view fail right here, before the setter is called.
        textView.getClass();
        textView.setText2(dateText);
    }

    @Override
    public final void bind(Object object, diff.DiffListener viewHolder) {
        JobItem orderItem = (JobItem) object;
        diff.DiffListener holder = (diff.DiffListener) viewHolder;
        Booking booking = orderItem.booking;
        ScheduledJobItemHolder jobItemHolder = (ScheduledJobItemHolder) holder;
        SideMenuTextColorStyler textView = jobItemHolder.time;
        AppContext appContext = owner.context;
        DateFormats dateFormats = appContext.dateFormats();
        long timeLong = orderItem.startTime;
        String timeStr = dateFormats.time.format(Long.valueOf(timeLong));
        textView.getClass();
        textView.setText2(timeStr);
        BaseViewPresenter baseViewPresenter = jobItemHolder.progress;
        TextViewPresenter stopsCount = jobItemHolder.stopsCount;
        BaseViewPresenter stopsContainer = jobItemHolder.stopsContainer;
        SideMenuTextColorStyler timeLeft = jobItemHolder.timeLeft;
        TextViewPresenter tripDuration = jobItemHolder.dropOffTimeAndDistance;
        TextValueView acceptSelector = jobItemHolder.acceptButton;
        TextValueView dropoffSelector = jobItemHolder.rejectButton;
        // A job for today shows its start time with NORMAL styling; any other job uses ERROR.
        boolean hasDestination = orderItem.isToday;
        Action action = Action.ERROR;
        if (hasDestination) {
            action = Action.NORMAL;
        }
        textView.setAction(action);
        String countdownEnd = orderItem.timeLabel;
        timeLeft.getClass();
        timeLeft.setText2(countdownEnd);
        // The countdown is styled SUCCESS only while the start time is still ahead; exactly now or
        // any time in the past gives ERROR.
        long diff = timeLong - System.currentTimeMillis();
        Action timeLeft2 = Action.ERROR;
        if (diff > 0) {
            timeLeft2 = Action.SUCCESS;
        }
        timeLeft.setAction(timeLeft2);
        RequestBuilder request = owner.filterState;
        Request schedule = request.buildSimpleRequest(((RideWrapper) booking).pickupPoint());
        TextViewPresenter paymentMethod = jobItemHolder.pickup;
        String paymentMethodText = schedule.title;
        paymentMethod.getClass();
        paymentMethod.setText2(paymentMethodText);
        // Above two stops, the container shows stopCount − 2 (for example, 4 stops gives "2"),
        // with the plural category computed for that same number. Otherwise it is hidden and its
        // text cleared, so a recycled holder keeps no stale count.
        if (((RideWrapper) booking).stopCount() > 2) {
            stopsContainer.setVisible(true);
            int intermediateStopsCount = ((RideWrapper) booking).stopCount() - 2;
            String totalTripTime = appContext.texts().stopsLabel(appContext.numbers().formatCount(intermediateStopsCount), appContext.plurals().pluralCategory(intermediateStopsCount));
            stopsCount.getClass();
            stopsCount.setText2(totalTripTime);
        } else {
            stopsContainer.setVisible(false);
            stopsCount.getClass();
            stopsCount.setText2(null);
        }
        Request resolvedDestination = owner.filterState.buildSimpleRequest(((RideWrapper) booking).dropOffPoint());
        BaseViewPresenter dropoffContainer = jobItemHolder.dropOffContainer;
        // A drop-off that resolves to null hides its container and clears its text.
        dropoffContainer.setVisible(resolvedDestination != null);
        TextViewPresenter dropOff = jobItemHolder.dropOff;
        String destinationName = (resolvedDestination != null) ? resolvedDestination.title : null;
        dropOff.getClass();
        dropOff.setText2(destinationName);
        Long duration = booking.getStartTime2();
        Long flagStr = booking.getEndTime2();
        // The trip line needs both times. It combines the end time formatted by the default clock
        // with the start time formatted short by the clock for actionHandler.
        if (duration == null || flagStr == null) {
            tripDuration.setVisible(false);
        } else {
            tripDuration.setVisible(true);
            tripDuration.setText2(owner.strings().tripTimeLabel(
                    appContext.clock().formatTime(flagStr),
                    appContext.clockFor(owner.actionHandler).formatShort(duration.longValue())));
        }
        // Orders hide the progress view and both buttons. For offers, dispatched shows progress
        // and hides the buttons; otherwise the reverse. Any other kind returns here without
        // touching these views.
        if (booking.getKind() == BookingKind.ORDER) {
            dropoffSelector.setVisible(false);
            acceptSelector.setVisible(false);
            baseViewPresenter.setVisible(false);
        } else {
            if (booking.getKind() != BookingKind.OFFER) {
                return;
            }
            OfferBooking offer = (OfferBooking) booking;
            baseViewPresenter.setVisible(offer.dispatched);
            acceptSelector.setVisible(!offer.dispatched);
            acceptSelector.setText(owner.strings().acceptLabel());
            // New actions are created on every bind: kind 0 for accept and 1 for reject, both
            // bound to this offer.
            acceptSelector.setOnClick(new OfferActionRunnable(owner, offer, 0));
            dropoffSelector.setVisible(!offer.dispatched);
            dropoffSelector.setText(owner.strings().rejectLabel());
            dropoffSelector.setOnClick(new OfferActionRunnable(owner, offer, 1));
        }
    }
}
