/*
 * Continuation for BaseDialog.refresh. When resumed, it stores the result, sets the sign bit of
 * label to mark the resumption, and calls refresh again with a null first argument and itself.
 */
package app.session3;

public final class SuspendedRefreshCall extends o60.c_2 {
    public Object result;
    public int label;
    public final BaseDialog owner;

    public SuspendedRefreshCall(BaseDialog baseDialog, o60.c_2 continuation) {
        super(continuation);
        this.owner = baseDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(null, this);
    }
}
