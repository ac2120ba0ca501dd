package processing;

/**
 * Works one request into its result (app.chat.ChatMapper's default kind: a session manager's
 * request, emitted on its own scheduler, is mapped through the processor by
 * datasources.BoundFunction kind 20).
 */
public interface RequestProcessor<T, R> {
    R process(T request);
}
