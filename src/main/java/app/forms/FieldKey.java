package app.forms;

/**
 * The key of one form field whose edits the pipeline builder binds as screen events
 * (EmailRequest.bindChanges). Implemented by the screen's event enum constants: the key is the
 * type of the event each change becomes (as the other bind methods take the event type as an Enum).
 */
public interface FieldKey {
}
