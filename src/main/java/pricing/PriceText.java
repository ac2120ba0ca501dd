package pricing;

import app.api.PaymentMethod4;
import app.model3.Money;
import dranonor.MoneyFormatter;
import java.util.List;
import java.util.function.Function;
import paid.invoice.PaidInvoiceSummary;
import strings.SessionInfo;

/**
 * The price header of the order details screen (OrderDetailsPresenter's SHOW_ORDER_COST): the
 * order's price from a paid summary (PaidInvoiceSummary: paid methods, stage, price), led by the
 * stage's text that stageText gives (none when it gives null) and, with withMethods, followed by
 * the paid methods' labels in parentheses. Blank when the summary has no price, so the caller
 * hides the header. The layout of the pieces is assumed (the presenter shows only that a blank
 * text hides the header).
 */
public final class PriceText {
    private PriceText() {
    }

    public static String format(PaidInvoiceSummary summary, Function stageText, SessionInfo strings,
            MoneyFormatter money, boolean withMethods) {
        Money price = summary.footer;
        if (price == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        Object label = stageText != null ? stageText.apply(summary.header) : null;
        if (label != null && !label.toString().trim().isEmpty()) {
            text.append(label).append(' ');
        }
        text.append(money.format(price));
        List methods = summary.paidItems;
        if (withMethods && methods != null && !methods.isEmpty()) {
            text.append(" (");
            for (int i = 0; i < methods.size(); i++) {
                if (i > 0) {
                    text.append(", ");
                }
                text.append(com.bumptech.glide.d_2.l((PaymentMethod4) methods.get(i), strings));
            }
            text.append(')');
        }
        return text.toString();
    }
}
