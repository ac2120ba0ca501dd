/*
 * Reconciles amount digit strings with the bound field's precision and writes amount text back to
 * a DataBinder. apply takes two PairedList values, a source and a destination, and trims or
 * extends the source digits. It turns the result into a long in hundredths and returns that long
 * paired with its formatted text. accept either clears the binder's data or sets its text from a
 * pair's Optional second element, depending on mode.
 */
package app.dialog4;

import java.util.Optional;

import app.binding4.DataBinder;
import app.core4.ListMerger;
import dranonor.AmountFormatter;
import dranonor.NumberFormats;
import io.reactivex.rxjava3.functions.BiFunction;
import functions.ResultListener;
import pairs.PairedList;

public final class AmountInputHandler
        implements ResultListener, BiFunction {

    public final int mode;
    public final DataBinder binder;

    public AmountInputHandler(DataBinder binder, int mode) {
        this.mode = mode;
        this.binder = binder;
    }

    @Override
    public void accept(Object o) {
        switch (mode) {
            case 0:
                // the received value is not used in this mode
                binder.setData(null);
                return;
            default:
                PairedList voucher = (PairedList) o;
                // An empty Optional sets the text to null.
                binder.setText((String) ((Optional) voucher.second).orElse(null));
                return;
        }
    }

    @Override
    public Object apply(Object o, Object o1) {
        PairedList voucher = (PairedList) o;
        PairedList orderAmounts = (PairedList) o1;
        DataBinder binder = this.binder;
        
        // This is the fraction-digit count of the bound pipeline source, and it is read again
        // below for formatting.
        int amount_precision = AmountFormatter.fractionDigits(binder.pipelineSource);

        String srcValue = DataBinder.unwrapString((Optional) voucher.second);
        String dstValue = DataBinder.unwrapString((Optional) orderAmounts.second);

        // Only precisions above two are reworked. The source loses precision minus two trailing
        // digits. It is then adjusted by one character when the destination differs in length by
        // exactly one and shares the shorter string as a prefix. Example at precision 3: source
        // "12345" becomes "1234". Destination "123456" appends its last digit, giving "12346".
        // Destination "1234" drops one more digit instead, giving "123".
        if (amount_precision > 2 && !ListMerger.isNullOrEmpty(srcValue)&&!ListMerger.isNullOrEmpty(dstValue)) {
            StringBuilder strBuilder = new StringBuilder(srcValue);
            int src_len = srcValue.length();
            int dst_len = dstValue.length();

            int cut = amount_precision-2;

            strBuilder.delete(src_len - cut, src_len);

            if (Math.abs(src_len - dst_len) == 1) {

                char[] srcChars = srcValue.toCharArray();
                char[] dstChars = dstValue.toCharArray();

                int i = 0;
                int n = Math.min(srcChars.length, dstChars.length);
                while (i < n && dstChars[i] == srcChars[i]) {
                    i++;
                }

                // only adjust when one value is a prefix of the other
                if (i >= n) {
                    if (dst_len > src_len) {
                        strBuilder.append(dstValue.charAt(dst_len - 1));
                    } else {
                        strBuilder.delete(strBuilder.length() - 1, strBuilder.length());
                    }
                }
            }

            // An empty result becomes null, which gives an amount of zero below.
            dstValue = strBuilder.length() == 0 ? null : strBuilder.toString();

        }

        long amount;
        if (dstValue != null) {

            long dv = Long.parseLong(dstValue);

            // Scales the digits to hundredths: precision 0 turns "5" into 500, precision 1 turns
            // "52" into 520, and precision 2 or more keeps "523" as 523.
            switch (amount_precision) {
                case 0:  amount = dv*100;break;
                case 1:  amount = dv*10;break;
                default: amount = dv;
            }

        } else {
            amount = 0L;
        }

        String str = null;
        // A zero amount leaves the text null, so the returned Optional is empty. Otherwise amount
        // / 100.0 is formatted with exactly p fraction digits, so 523 at precision 2 is formatted
        // from 5.23.
        if (amount != 0L) {
            int p = AmountFormatter.fractionDigits(binder.pipelineSource);
            str = NumberFormats.DEFAULT.formatWithDigits(amount / 100.0, p, p);
        }

        return new PairedList(amount, Optional.ofNullable(str));

    }

}
