package common;

import app.booking3.RouteSummary;

/**
 * Value mappers, told apart by kind. 26: the side menu's ladder flag from the billing value
 * (SideMenuPresenter, after FlagMapper 10): the ladder is on while its status holds a position
 * (the menu's combiner adds the ladder item only then).
 */
public final class ValueMappers implements g50.h_2 {
    public final int kind;

    public ValueMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        switch (kind) {
            case 26:
                return ((RouteSummary) value).pickupSequence != null;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
