/*
 * Supplier whose result depends on kind: the stored string for kinds 0 and 2, the string prefixed
 * with "onTextReceivedCRx: " for kind 1, and for any other kind a LoadStateEvent with
 * CvvDialogEvent.OPEN_LINK and the string.
 */
package rx;

import java.util.function.Supplier;

import app.text.MaskFormatter;
import app.events.CvvDialogEvent;
import app.events.LoadStateEvent;

public final class MessageSupplier implements Supplier {
    public final int kind;
    public final String value;

    public MessageSupplier(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 calls toString and so throws on a null string, whereas kind 2 returns
                // null.
                return this.value.toString();
            case 1:
                return MaskFormatter.concat("onTextReceivedCRx: ", this.value);
            case 2:
                return this.value;
            default:
                return new LoadStateEvent(CvvDialogEvent.OPEN_LINK, this.value);
        }
    }
}
