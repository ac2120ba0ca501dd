package spans;

/**
 * One formatting instruction read from a spannable string format tag (ConsumerDispatcher kind 5
 * collects them in tag order).
 */
public interface Markup {
}
