package format;

import app.context.AppContext;
import app.model3.DistanceUnit;

import dranonor.DistanceFormatter;

/**
 * The order screens' distances by unit (AppContext.unitFormatter(): OrderDetailsPresenter's stop
 * builder and its details rows): the locale context's distance formatter for a unit, null meaning
 * metric, as AppContext keeps one per unit. The stop builder reads its stops' times in the
 * context's time format.
 */
public final class UnitFormatter {
    public final AppContext context;

    public UnitFormatter(AppContext context) {
        this.context = context;
    }

    /** The distance formatter for the unit (null: metric). */
    public DistanceFormatter forUnit(DistanceUnit unit) {
        return context.getDistanceFormatter(unit);
    }
}
