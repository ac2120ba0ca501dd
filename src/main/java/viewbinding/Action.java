package viewbinding;

/**
 * How a bound element is shown: plain, as a success, or as an error.
 */
public enum Action {
    NORMAL,
    SUCCESS,
    ERROR
}
