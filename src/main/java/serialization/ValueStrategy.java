package serialization;

import stream.JsonReader;

/** How the JSON mapper reads a JSON number where the declared type does not fix one. */
public interface ValueStrategy {
    Number readNumber(JsonReader reader);
}
