package timeinput;

/**
 * The screen contract DriverTimeInputActivity implements; no caller uses a member of it.
 */
public interface TimeInputScreen {
}
