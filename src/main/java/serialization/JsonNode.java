package serialization;

/** A node of a JSON tree (array, object, value or null). */
public abstract class JsonNode {
}
