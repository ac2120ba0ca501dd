package editor;

/**
 * The owner app.ui3.ConfigLambda's (owner, id) constructor names (its type 7, which keeps only the
 * id): no caller reads a member of it, so it declares none. Its
 * being named settles ConfigLambda(id, type) for OfferActivity's call.
 */
public interface EditorState {
}
