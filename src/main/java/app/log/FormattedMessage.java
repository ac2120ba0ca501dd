package app.log;

import app.text.TextPayload;

/**
 * A log message built on demand: a pattern whose "{}" (and "{*}") placeholders are filled, in
 * order, from args; a {@link TextPayload} argument writes its own text.
 */
public final class FormattedMessage {

    public final String pattern;
    public final Object[] args;

    public FormattedMessage(String pattern, Object[] args) {
        this.pattern = pattern;
        this.args = args;
    }

    /** The pattern with each placeholder replaced by the next argument. */
    @Override
    public String toString() {
        if (pattern == null) {
            return "null";
        }
        StringBuilder text = new StringBuilder();
        int start = 0;
        int argIndex = 0;
        while (true) {
            int plain = pattern.indexOf("{}", start);
            int star = pattern.indexOf("{*}", start);
            int at;
            int length;
            if (star >= 0 && (plain < 0 || star < plain)) {
                at = star;
                length = 3;
            } else {
                at = plain;
                length = 2;
            }
            if (at < 0 || args == null || argIndex >= args.length) {
                break;
            }
            Object arg = args[argIndex++];
            text.append(pattern, start, at);
            if (arg instanceof TextPayload) {
                // "{*}" and "{}" both take a payload's own text.
                text.append(app.logging.Logger2.format((TextPayload) arg));
            } else {
                text.append(arg);
            }
            start = at + length;
        }
        text.append(pattern, start, pattern.length());
        return text.toString();
    }
}
