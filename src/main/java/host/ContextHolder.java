package host;

/**
 * Marks a dialog that carries the activity it was built on as its {@code context}
 * (app.dialog3.ContextDialog); no caller reads it through this type.
 */
public interface ContextHolder {
}
