/*
 * Summarises an order's paid invoice. The order id, stage, total and note are kept as given. The
 * payment list is reduced to the distinct methods of payments whose status is PAID, in the order
 * each method first appears.
 */
package paid.invoice;

import app.api.OrderStage;
import app.api.Payment;
import app.api.PaymentStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model3.Money;

public final class PaidInvoiceSummary {
    public final int invoiceId;
    public final ArrayList paidItems;
    public final OrderStage header;
    public final Money footer;
    public final String note;

    public PaidInvoiceSummary(int orderId, ArrayList payments, OrderStage orderStage, Money totalPayment, String note) {
        this.invoiceId = orderId;
        // Collects each method of the paid payments once.
        ArrayList paidItems = new ArrayList();
        Iterator it = ((List) payments).iterator();
        while (it.hasNext()) {
            Payment payment = (Payment) it.next();
            // contains compares with equals and scans the whole list each time. For example,
            // payments with methods A (paid), B (unpaid) and A (paid) give [A]. A null payments
            // argument throws NullPointerException at iterator().
            if (payment.paymentStatus == PaymentStatus.PAID && !paidItems.contains(payment.method)) {
                paidItems.add(payment.method);
            }
        }
        this.paidItems = paidItems;
        this.header = orderStage;
        this.footer = totalPayment;
        this.note = note;
    }
}
