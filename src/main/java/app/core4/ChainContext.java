package app.core4;

import java.util.List;

import app.text.TextPayload;
import text.TextBuilder;

/**
 * Where a throwable stands in a printed chain: one "slot.cause" pair per nesting level down to
 * the node being printed, e.g. "[0.0]" for the first throwable, "[0.1/1.0]" for the first
 * throwable suppressed by its cause. Repeats of a throwable refer back to this place.
 */
public final class ChainContext implements TextPayload {

    public final List<ThrowableNode> stack;
    public final ThrowableNode node;

    public ChainContext(List<ThrowableNode> stack, ThrowableNode node) {
        this.stack = stack;
        this.node = node;
    }

    @Override
    public void appendTo(TextBuilder builder) {
        StringBuilder sb = builder.sb;
        sb.append('[');
        boolean first = true;
        for (ThrowableNode level : stack) {
            if (!first) {
                sb.append('/');
            }
            first = false;
            sb.append(level.index).append('.').append(Math.max(level.causedCount, 0));
            if (level == node) {
                break;
            }
        }
        sb.append(']');
    }
}
