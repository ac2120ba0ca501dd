/*
 * Receives elapsed time as a Long in milliseconds and pushes it into a presenter's screen, with
 * the screen chosen by kind. Kind 0 treats the presenter's handler as a PlayerScreen and updates
 * the seconds label and progress bar. Any other kind treats it as a CodeScreen, feeding it the
 * elapsed fraction of totalMillis and an m:ss wait message.
 */
package app.binding2;

import dranonor.NumberFormats;

import app.code2.CodeScreen;
import app.connection.BaseConnectionManager;
import app.ui.base2.BaseController;

import java.util.function.Consumer;

public final class ProgressListener implements Consumer {
    public final BaseController owner;
    public final int kind;
    public final long totalMillis;

    public ProgressListener(BaseController owner, long totalMillis, int i) {
        this.kind = i;
        this.owner = owner;
        this.totalMillis = totalMillis;
    }

    @Override
    public final void accept(Object v) {
        long longValue;
        switch (this.kind) {
            case 0: {
                BaseConnectionManager connectionHolder = (PaymentPresenter) this.owner;
                longValue = (Long) v;
                // One second is added before truncating, so 0 ms shows 1, 2500 ms shows 3 and 3000
                // ms shows 4.
                long seconds = (longValue + 1000) / 1000;
                PlayerScreen playerScreen = (PlayerScreen) connectionHolder.handler;
                playerScreen.elapsedView.setValue(String.valueOf(seconds));
                // The fraction is scaled to 0–1000 for the bar, so 2500 of 10000 ms gives 250.
                float seekBar = ((float) longValue) / ((float) this.totalMillis);
                playerScreen.progressBar.dispatch((int) (seekBar * 1000.0f));
                return;
            }
            default: {
                PaymentPresenter message = (PaymentPresenter) this.owner;
                longValue = (Long) v;
                float f = ((float) longValue) / ((float) this.totalMillis);
                CodeScreen codeScreen = (CodeScreen) message.handler;
                codeScreen.helperText.dispatch(f);
                NumberFormats formats = message.context.numberFormats();
                // Formats the value as m:ss, prefixed with a dash when negative.
                boolean negative = longValue < 0;
                long milliseconds = Math.abs(longValue);
                StringBuilder builder = new StringBuilder();
                if (negative) {
                    builder.append("\u2013");
                }
                // Example: 125000 ms gives 2 minutes and 5 seconds, so the zero pad is added and
                // the text reads 2:05; -75000 ms reads –1:15 with an en dash.
                long seconds = (milliseconds % 60000L) / 1000L;
                builder.append(formats.formatLong(milliseconds / 60000L));
                builder.append(":");
                if (seconds < 10) {
                    builder.append(formats.formatLong(0L));
                }
                builder.append(formats.formatLong(seconds));
                String errorText = builder.toString();
                codeScreen.errorView.setValue(message.labels().waitMessage(errorText));
                return;
            }
        }
    }
}
