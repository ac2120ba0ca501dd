/*
 * Picks one localized string from the presenter by kind each time get runs. Kinds 0 and 4 both
 * return the title text. Any kind that is not 0 to 3 or 4, including negative ones, returns the
 * footer text.
 */
package trip.model;

import java.util.function.Supplier;

import app.screens.ScreenPresenter;

public final class ServiceValueSupplier implements Supplier {

    public final int kind;
    public final ScreenPresenter service;

    public ServiceValueSupplier(ScreenPresenter service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object get() {
        return switch (kind) {
            case 0 -> service.strings().titleText();
            case 1 -> service.strings().subtitleText();
            case 2 -> service.strings().descriptionText();
            case 3 -> service.strings().hintText();
            case 4 -> service.strings().titleText();
            default -> service.strings().footerText();
        };
    }
}
