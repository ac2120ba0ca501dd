/*
 * A click action that pushes an OrderMessage carrying one offer into the fragment's jobsList.
 * OrderItemBinder creates it with kind 0 for the accept button and 1 for the reject button.
 */
package app.offers;

import app.driver.event.JobListEvent;
import app.driver.event.OrderMessage;

import app.booking3.OfferBooking;

public final class OfferActionRunnable implements Runnable {

	public final int kind;
	public final JobListFragment historyTracker;
	public final OfferBooking orderOffer;

	public OfferActionRunnable(JobListFragment tracker, OfferBooking offer, int actionType) {
		this.kind = actionType;
		this.historyTracker = tracker;
		this.orderOffer = offer;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				// Подтверждение оффера
				OrderMessage offerMessage = new OrderMessage(JobListEvent.ACCEPT_OFFER, orderOffer);
				// Every run emits a new message, so each click produces its own event.
				historyTracker.jobsList.onNext(offerMessage);
				break;
			}
			// Any kind other than 0 is treated as a reject.
			default: {
				// Отклонение оффера
				OrderMessage offerMessage = new OrderMessage(JobListEvent.REJECT_OFFER, orderOffer);
				historyTracker.jobsList.onNext(offerMessage);
				break;
			}
		}
	}
}
