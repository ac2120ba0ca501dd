/*
 * Builds a RegionEvent tagged CallPhoneEvent.CALL_PHONE from the presenter's text and ignores the
 * argument; kind 0 takes the host's currentInput, any other kind its selection, each cast to
 * String.
 */
package app.binding2;

import app.events.CallPhoneEvent;
import app.events.RegionEvent;
import functions.ErrorListener;

public final class PermissionRequestFactory implements ErrorListener {
    public final PaymentPresenter host;
    public final int kind;

    public PermissionRequestFactory(PaymentPresenter messageImpl, int i) {
        this.kind = i;
        this.host = messageImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return new RegionEvent(CallPhoneEvent.CALL_PHONE, (String) this.host.currentInput);
            default:
                return new RegionEvent(CallPhoneEvent.CALL_PHONE, (String) this.host.selection);
        }
    }
}
