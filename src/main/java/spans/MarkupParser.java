package spans;

import app.logging.Logger2;

/**
 * Reader of spannable string format tags; bad tag values are reported through its logger and
 * skipped (ConsumerDispatcher kind 5 turns one tag into a {@link Markup}).
 */
public final class MarkupParser {
    public static final Logger2 LOG = Logger2.forClass(MarkupParser.class);

    private MarkupParser() {
    }
}
