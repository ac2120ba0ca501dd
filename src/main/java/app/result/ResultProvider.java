package app.result;

/**
 * Something that supplies a value when asked (app.binding2.ViewFieldExtractor kind 15 hands the
 * provided value on as the field).
 */
public interface ResultProvider {
    Object provide();
}
