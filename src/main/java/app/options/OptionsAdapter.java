package app.options;

/**
 * The adapter of an option list (rows of {@link OptionItem}): told which row was tapped
 * (app.dialog3.ViewClickDispatcher kind 5, a row's click listener). No call site builds that kind yet.
 */
public interface OptionsAdapter {
    void onOptionClicked(int position);
}
