/*
 * Holds an int code plus title and message strings in final fields.
 */
package contact;

public final class ErrorDialogData {
    public final String title;
    public final String message;
    public final int code;

    /**
     * Parameter order is code, title, message, unlike the field order, so two swapped strings
     * still compile.
     */
    public ErrorDialogData(final int code, final String title, final String message) {
        this.title = title;
        this.message = message;
        this.code = code;
    }

}
