package contact;

/**
 * The payload of CodeVerificationEvent.SET_CODE: the code entered so far (shown in the code field,
 * read as its title) and the number of digits the code has.
 */
public final class CodeInfo {
    public final String title;
    public final int length;

    public CodeInfo(String title, int length) {
        this.title = title;
        this.length = length;
    }
}
