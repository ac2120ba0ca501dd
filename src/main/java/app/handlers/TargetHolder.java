package app.handlers;

/**
 * A holder of one target object, as app.core3.ActivityFieldGetter kind 27 reads it back ({@code target}).
 */
public final class TargetHolder {
    public final Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }
}
