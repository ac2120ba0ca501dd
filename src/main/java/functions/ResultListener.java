package functions;

/**
 * A result listener over untyped values (the form most listeners take: one class whose `kind`
 * decides what a result means).
 */
public interface ResultListener extends app.functions.ResultListener<Object> {
    @Override
    void accept(Object value);
}
