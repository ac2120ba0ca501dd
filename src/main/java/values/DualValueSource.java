package values;

import subjects.StateSubject;

/**
 * A source holding two current values; changes signals each time they change (SourceStreams
 * re-reads both values on every signal, SourceMapper reads one of them).
 */
public interface DualValueSource {
    Object getFirst();

    Object getSecond();

    StateSubject getChanges();
}
