/*
 * Continuation for a suspending SuccessState call, keeping saved values in its fields across
 * suspension. On resumption it stores the result, sets the sign bit of resumeState so the resumed
 * method can tell it is reusing this object, and re-enters owner.resume with itself.
 */
package app.session3;

public final class SuspendedAuthCall extends o60.c_2 {
    public Object pendingValue;
    public ea0.a_2 deferred;
    public final SuccessState owner;
    public Object result;
    public int resumeState;

    public SuspendedAuthCall(SuccessState successState, o60.c_2 continuation) {
        super(continuation);
        this.owner = successState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
