/*
 * Two read states mapped to integer codes: READ as 0 and ARCHIVE as 1.
 */
package app.api;

public enum ReadState {
    READ(0),
    ARCHIVE(1);

    public final int code;

    ReadState(int i) {
        this.code = i;
    }
}
