package app.core4;

import java.util.ArrayList;
import java.util.List;

/**
 * One level of a throwable chain being printed: the suppressed throwables first, then the chained
 * ones; each slot is replaced by its cause as printing walks down the chain.
 */
public final class ThrowableNode {

    /** Suppressed throwables, then chained ones; a slot holds the next throwable of its chain. */
    public final List<Throwable> throwables;
    /** How many of the first slots hold suppressed throwables. */
    public final int suppressedCount;
    /** Nesting level: each level indents the lines once more. */
    public final int depth;
    /** The slot being printed. */
    public int index;
    /** How many causes of the current slot have been printed; -1 before its first throwable. */
    public int causedCount = -1;

    public ThrowableNode(List<Throwable> chained, List<Throwable> suppressed, int depth) {
        this.throwables = new ArrayList<>(suppressed.size() + chained.size());
        this.throwables.addAll(suppressed);
        this.throwables.addAll(chained);
        this.suppressedCount = suppressed.size();
        this.depth = depth;
    }
}
