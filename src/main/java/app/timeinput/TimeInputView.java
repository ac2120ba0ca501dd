package app.timeinput;

/**
 * The screen contract DriverTimeInputActivity implements (its own import names it
 * timeinput.TimeInputScreen); app.core3.ActivityFieldGetter kinds 7-9 read the activity's views
 * through it. No caller uses a member of it.
 */
public interface TimeInputView {
}
