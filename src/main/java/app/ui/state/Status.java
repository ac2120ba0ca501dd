package app.ui.state;

/** Result status of a state value; EmptyValue compares and hashes with OK (only constant the callers use; assumed). */
public enum Status {
    OK
}
