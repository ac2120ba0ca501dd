package app.sorting;

import java.util.List;

/**
 * Puts a merchant's payment options in their methods' order (PaymentEventHandler 1, before the
 * driver picks one among them: the chooser lists them in the same list): the options
 * (app.api.PaymentMethod values) sorted in place in their natural (declaration) order; the list
 * goes on as a one-value Maybe.
 */
public final class MethodOrder implements g50.h_2 {
    public final List options;

    public MethodOrder(List options) {
        this.options = options;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply_2(Object value) {
        List list = (List) value;
        if (list.size() > 1) {
            list.sort(null);
        }
        return d50.h_2.j(list);
    }
}
