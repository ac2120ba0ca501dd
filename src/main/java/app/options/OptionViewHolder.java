package app.options;

/**
 * A row of an option list: its position in the adapter at click time
 * (app.dialog3.ViewClickDispatcher kind 5 passes it to {@link OptionsAdapter#onOptionClicked}).
 */
public interface OptionViewHolder {
    int position();
}
