package results;

import app.api.SendCreditResponse;

/**
 * Maps a server response to the part its screen handles. Kind 19: the send-money answer
 * (SendCreditResponse) to its transfer status, which SendMoneyPresenter's PaymentResultListener 1
 * shows. Written from its caller (session 16, P3).
 */
public final class ResultMapper implements g50.h_2 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        switch (kind) {
            case 19:
                return ((SendCreditResponse) value).sendCreditStatus;
            default:
                throw new IllegalArgumentException("ResultMapper kind " + kind);
        }
    }
}
