package binding;

import diff.DiffListener;

/**
 * A list's row binder: the list's adapter hands it each item with the row holder that shows it.
 */
public interface BindableAdapter {

    void bind(Object item, DiffListener holder);
}
