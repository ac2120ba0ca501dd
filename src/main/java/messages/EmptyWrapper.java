/*
 * A MessageWrapper that adds nothing to the base payload, disposal flag and reference count.
 */
package messages;

public final class EmptyWrapper extends MessageWrapper
{
}
