/*
 * Abstract BiConsumer with no members; subclasses supply accept.
 */
package app.binding;

import java.util.function.BiConsumer;

public abstract class BiConsumerBase implements BiConsumer {
}
