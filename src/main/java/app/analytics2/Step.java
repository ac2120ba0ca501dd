package app.analytics2;

/**
 * One state of a screen's button logic (the verification screen's no-code button): the owner
 * exits the current step before it enters the next; revert asks a step to return to the one it
 * replaced. The hooks do nothing unless a step needs them.
 */
public abstract class Step {
    /** The kind its subclasses pass (every verification step passes 28). */
    public final int kind;

    public Step(int kind) {
        this.kind = kind;
    }

    public void enter() {
    }

    public void exit() {
    }

    public void revert() {
    }
}
