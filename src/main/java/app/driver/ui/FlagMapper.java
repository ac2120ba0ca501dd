package app.driver.ui;

import app.booking3.RouteSummary;

import java.util.Optional;

/**
 * The side menu's mappers, told apart by kind. 10: the driver's billing value (driver.BillingState,
 * the ladder status that MenuStateHandler 4 loads as an app.booking3.RouteSummary) as an Optional,
 * empty when none is held (SideMenuPresenter maps the billing state through it, k50.d_2 kind 0
 * drops the empty ones).
 */
public final class FlagMapper implements g50.h_2 {
    public final int kind;

    public FlagMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        switch (kind) {
            case 10:
                return Optional.ofNullable((RouteSummary) value);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
