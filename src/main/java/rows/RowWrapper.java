package rows;

/** A list row over its value (driver.ui.ViewModelGetter kind 12 reads a DiffItemCallback from it). */
public final class RowWrapper {
    public final Object value;

    public RowWrapper(Object value) {
        this.value = value;
    }
}
