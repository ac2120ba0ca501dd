package app.analytics2;

/**
 * The loader app.navigation.ComponentHolder.createLoader() builds (kind 13) once the scope's
 * settings and service are bound. No caller reads a member of it: only the kind is kept.
 */
public final class Loader {
    public final int kind;

    public Loader(int kind) {
        this.kind = kind;
    }
}
