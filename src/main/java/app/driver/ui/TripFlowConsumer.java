/*
 * Reacts to values, errors and order updates for a payment summary by acting on the
 * PaymentSummaryController it holds, with mode choosing the handling. Mode 0 stores an entered
 * trip or extra cost, modes 1 and 3 end loading after an error, and mode 4 recomputes after
 * currency data arrives. Mode 5 refreshes the cost views, mode 7 follows order stage changes, and
 * mode 2 and the remaining modes end the screen. test filters order bookings: in mode 6 it lets
 * values through only while the controller is not loading, and in other modes only for the
 * controller's own order session.
 */
package app.driver.ui;

import app.api.TripSummary;
import app.api.Tariff;
import app.api.TransactionalFeeMode;
import app.api.OrderStage;
import app.booking3.OrderBooking;
import app.ui.events.OrderSummaryEvent;
import functions.CompletionListener;
import functions.ResultListener;
import app.model3.Money;
import app.pricing.StageGroups;
import rx.Preloader;

public final class TripFlowConsumer implements ResultListener, CompletionListener {

    public final PaymentSummaryController flow;
    public final int mode;
    public TripFlowConsumer(PaymentSummaryController flow, int mode) {
        this.mode = mode;
        this.flow = flow;
    }

    @Override
    public void accept(Object obj) {
        switch (this.mode) {
            case 0: {

                Long l = (Long) obj;
                PaymentSummaryController paymentSummaryController = this.flow;
                // costType ordinal 0 edits the trip cost and 1 the extra cost, and any other
                // ordinal changes nothing; amounts are valid from 0 to 1E13 inclusive, with the
                // upper bound compared as a double.
                int ordinal = paymentSummaryController.costType.ordinal();
                if (ordinal == 0) {
                    // An out-of-range trip cost is only logged; the stored cost stays as it was
                    // while the views are still refreshed.
                    if (l < 0 || l.longValue() > 1E13d) {
                        paymentSummaryController.log.warn("Wrong trip cost");
                        paymentSummaryController.updateCostDisplay();
                        paymentSummaryController.updateDiscount();
                    } else {
                        // Zero clears the cost to null; a non-zero amount updates existing Money
                        // in place, keeping its currency, or creates new Money in the controller's
                        // current currency.
                        if (l.longValue() != 0) {
                            Money money = paymentSummaryController.orderInfo.tripCost;
                            if (money == null) {
                                paymentSummaryController.orderInfo.tripCost = new Money(l, paymentSummaryController.currency);
                            } else {
                                money.amount = l;
                            }
                        } else {
                            paymentSummaryController.orderInfo.tripCost = null;
                        }
                        paymentSummaryController.updateCostDisplay();
                        paymentSummaryController.updateDiscount();
                    }
                } else if (ordinal == 1) {
                    if (l >= 0 && !(l.longValue() > 1E13d)) {
                        // The extra cost is checked against the trip cost added to it. For
                        // example, a trip cost of 9E12 plus an extra of 2E12 goes past 1E13 and is
                        // rejected. When tripCost is unset, the sum is not checked.
                        Long l2 = paymentSummaryController.orderInfo.tripCost != null ? paymentSummaryController.orderInfo.tripCost.amount : null;
                        if (l2 != null) {
                            long longValue = l2.longValue() + l.longValue();
                            // A rejected sum goes to reportWrongCost, and nothing is stored or
                            // refreshed.
                            if (longValue < 0 || longValue > 1E13d) {
                                paymentSummaryController.reportWrongCost(longValue);
                                return;
                            }
                        }
                        // Stored the same way as the trip cost above, with the extra-cost view
                        // refreshed as well.
                        if (l.longValue() != 0) {
                            Money money2 = paymentSummaryController.orderInfo.extraCost;
                            if (money2 == null) {
                                paymentSummaryController.orderInfo.extraCost = new Money(l, paymentSummaryController.currency);
                            } else {
                                money2.amount = l;
                            }
                        } else {
                            paymentSummaryController.orderInfo.extraCost = null;
                        }
                        paymentSummaryController.updateCostDisplay();
                        paymentSummaryController.updateDiscount();
                        paymentSummaryController.updateExtraCost();
                    } else {
                        // An extra cost out of range on its own goes to reportWrongCost rather
                        // than to the log.
                        paymentSummaryController.reportWrongCost(l);
                    }
                }
                return;
            }
            case 1: {

                Throwable th = (Throwable) obj;
                PaymentSummaryController paymentSummaryController2 = this.flow;
                // The error itself is not read; loading is cleared before the views refresh, which
                // lets test in mode 6 pass values again.
                paymentSummaryController2.loading = false;
                paymentSummaryController2.showProgress(false);
                paymentSummaryController2.updatePaymentStatus();
                paymentSummaryController2.renderState();
                return;
            }
            case 2: {

                // Ends the screen without setting resultCode.
                this.flow.finish();
                return;
            }
            case 3: {

                Throwable th2 = (Throwable) obj;
                PaymentSummaryController paymentSummaryController3 = this.flow;
                // Same handling as mode 1.
                paymentSummaryController3.loading = false;
                paymentSummaryController3.showProgress(false);
                paymentSummaryController3.updatePaymentStatus();
                paymentSummaryController3.renderState();
                return;
            }
            case 4: {

                Preloader preloader = (Preloader) obj;
                PaymentSummaryController paymentSummaryController4 = this.flow;
                // The tariff is read before updateCurrency runs. With the order in REVIEW_SUMMARY,
                // a summary present and fees disabled by the tariff, a currency still null after
                // the update clears all five money fields before the cost views refresh.
                Tariff tariff = paymentSummaryController4.orderSession.getOrder().tariff;
                paymentSummaryController4.updateCurrency();
                if (paymentSummaryController4.orderSession.getStage() == OrderStage.REVIEW_SUMMARY) {
                    TripSummary tripSummary = paymentSummaryController4.orderInfo;
                    if (tripSummary != null && tariff.calculation == TransactionalFeeMode.DISABLED) {
                        if (paymentSummaryController4.currency == null) {
                            tripSummary.extraCost = null;
                            tripSummary.tripCost = null;
                            tripSummary.baseFare = null;
                            tripSummary.serviceFee = null;
                            tripSummary.adjustment = null;
                        }
                        paymentSummaryController4.updateCostDisplay();
                        paymentSummaryController4.updateDiscount();
                    }
                }
                // These three updates run whatever the stage.
                paymentSummaryController4.updatePaymentStatus();
                paymentSummaryController4.updateOrderDetails();
                paymentSummaryController4.updateExtraCostAvailability();
                return;
            }
            case 5: {

                PaymentSummaryController paymentSummaryController5 = this.flow;
                paymentSummaryController5.updateCostDisplay();
                paymentSummaryController5.updateExtraCostAvailability();
                paymentSummaryController5.updateReportIssueAvailability();
                paymentSummaryController5.updateDiscount();
                return;
            }
            case 7: {

                OrderBooking orderBooking = (OrderBooking) obj;
                OrderStage stage = orderBooking.getStage();
                PaymentSummaryController paymentSummaryController6 = this.flow;
                // FINISHED_UNPAID refreshes the discount before the stage groups are checked;
                // finishedStages is tested first, so a stage in both groups finishes with
                // resultCode 1.
                if (stage == OrderStage.FINISHED_UNPAID) {
                    paymentSummaryController6.updateDiscount();
                }
                if (StageGroups.finishedStages.contains(stage)) {
                    paymentSummaryController6.resultCode = 1;
                    paymentSummaryController6.finish();
                } else if (StageGroups.runningStages.contains(stage)) {
                    paymentSummaryController6.updatePaymentStatus();
                    if (orderBooking.getOrder().tripSummary != null) {
                        // The order's new summary replaces orderInfo, but a trip or extra cost
                        // held only locally is copied into it. Example: a local extraCost of 500
                        // and a new summary without extraCost keeps 500, while a new summary with
                        // its own extraCost keeps its own.
                        TripSummary tripSummary2 = orderBooking.getOrder().tripSummary;
                        TripSummary tripSummary3 = paymentSummaryController6.orderInfo;
                        Money money3 = null;
                        Money money4 = tripSummary3 != null ? tripSummary3.extraCost : null;
                        if (tripSummary3 != null) {
                            money3 = tripSummary3.tripCost;
                        }
                        paymentSummaryController6.orderInfo = tripSummary2;
                        if (!(money4 == null || tripSummary2.extraCost != null)) {
                            tripSummary2.extraCost = money4;
                        }
                        if (money3 != null && paymentSummaryController6.orderInfo.tripCost == null) {
                            paymentSummaryController6.orderInfo.tripCost = money3;
                        }
                        paymentSummaryController6.renderState();
                    }
                    // Outside REVIEW_SUMMARY the total can no longer be changed, and the order
                    // details and extra cost availability are refreshed.
                    if (stage != OrderStage.REVIEW_SUMMARY) {
                        paymentSummaryController6.updateOrderDetails();
                        paymentSummaryController6.postCommand(OrderSummaryEvent.ALLOW_CHANGE_TOTAL_COST, Boolean.FALSE);
                        paymentSummaryController6.updateExtraCostAvailability();
                    }
                    paymentSummaryController6.updateReportIssueAvailability();
                    paymentSummaryController6.updatePaymentState();
                } else {
                    // A stage in neither group ends the screen with resultCode 3.
                    paymentSummaryController6.resultCode = 3;
                    paymentSummaryController6.finish();
                }
                return;
            }
            default: {

                // Reached by mode 6 and by any mode above 7.
                this.flow.resultCode = 3;
                this.flow.finish();
                return;
            }
        }
    }

    @Override
    public boolean test(Object obj) {
        int mode = this.mode;
        // The cast runs before the mode check, so even mode 6 throws ClassCastException on a value
        // that is not an OrderBooking.
        OrderBooking orderBooking = (OrderBooking) obj;
        if (mode == 6) {
            return !this.flow.loading;
        }
        // This compares identity, not equals: only the controller's own orderSession instance
        // passes.
        if (orderBooking == this.flow.orderSession) {
            return true;
        }
        return false;
    }
}
