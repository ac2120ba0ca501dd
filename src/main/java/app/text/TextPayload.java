package app.text;

import text.TextBuilder;

/** Something that writes itself into a log line's {@link TextBuilder} (the "{*}" placeholder). */
public interface TextPayload {
    void appendTo(TextBuilder builder);
}
