package app.parsing;

/**
 * An event text parsed into its two parts (app.factory2.EventTrigger's tracked event): the form
 * "first:second" (assumed: the caller shows only two parts and a tag), split at the first colon;
 * the tag is the first part. A text without a colon leaves second null, which the caller reads as
 * nothing to track.
 */
public final class Parsed {
    public final String first;
    public final String second;
    public final String tag;

    public Parsed(String value) {
        int colon = value.indexOf(':');
        if (colon < 0) {
            this.first = value;
            this.second = null;
        } else {
            this.first = value.substring(0, colon);
            this.second = value.substring(colon + 1);
        }
        this.tag = this.first;
    }

    /** The parsed text again, "first:second". */
    @Override
    public String toString() {
        return second == null ? first : first + ":" + second;
    }
}
