package exec;

/**
 * Common base of the request sources (app.source2.SourceBase) and of the client's list-valued
 * settings (app.result.ListValue); it adds no members of its own.
 */
public abstract class DispatcherStatus {
}
