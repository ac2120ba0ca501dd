package app.obvedex;

/** A read-only list of the engine's collections (entries, paired elements). */
public abstract class ImmutableList extends ReadOnlyList {
}
