package maps;

/**
 * The DI module whose provider gives a fresh insertion-ordered map (app.di.SingletonFactory 7); the
 * factory only checks the module's type, so it has no members.
 */
public final class MapModule {
}
