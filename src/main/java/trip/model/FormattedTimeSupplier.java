/*
 * Formats a fixed timestamp each time get is called, using the presenter's date formats as they
 * are at that moment. Kind 0 gives the medium date form, and any other kind gives the time form
 * wrapped in the localized time text.
 */
package trip.model;

import java.util.function.Supplier;

import app.screens.ScreenPresenter;

public final class FormattedTimeSupplier implements Supplier {

    public final int kind;
    public final ScreenPresenter service;
    public final long timestamp;

    public FormattedTimeSupplier(ScreenPresenter service, long timestamp, int kind) {
        this.kind = kind;
        this.service = service;
        this.timestamp = timestamp;
    }

    @Override
    public final Object get() {
        return switch (kind) {
            case 0 -> service.context.dateFormats().dateMedium.format(Long.valueOf(timestamp));
            default -> {
                ScreenPresenter screenService = service;
                // The raw time string is passed through timeText, so this kind returns a full
                // phrase rather than just a time.
                yield screenService.strings().timeText(screenService.context.dateFormats().time.format(timestamp));
            }
        };
    }
}
