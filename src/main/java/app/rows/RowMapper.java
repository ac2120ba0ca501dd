package app.rows;

import java.util.function.Function;

/**
 * A kind class of list row mappers, as its callers build it (kind only).
 * <p>
 * Kind 12 (CreditInfoPresenter's trip picker: the list's "more" row clicks, bound to SHOW_MORE):
 * the click becomes the event's value, which asks for the next trips and carries nothing of its own,
 * so the row is dropped and Unit is given (assumed: no SHOW_MORE reader is shown).
 */
public final class RowMapper implements Function<Object, Object> {
    public final int kind;

    public RowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object row) {
        switch (kind) {
            case 12:
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("RowMapper kind " + kind + " is not written");
        }
    }
}
