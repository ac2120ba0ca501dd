/*
 * Continuation for a suspending BubbleViewHolder call, with tokenSource saved across suspension.
 * When resumed, it stores the result, sets the sign bit of label, and re-enters owner.resume.
 */
package app.session3;

public final class SuspendedTokenCall extends o60.c_2 {
    public BubbleViewHolder tokenSource;
    public Object result;
    public int label;
    public final BubbleViewHolder owner;

    public SuspendedTokenCall(BubbleViewHolder bubbleViewHolder, o60.c_2 continuation) {
        super(continuation);
        this.owner = bubbleViewHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
