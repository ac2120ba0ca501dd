package widgets;

/**
 * The DI module whose provider gives a fresh type registry (app.di.SingletonFactory 26); the factory
 * only checks the module's type, so it has no members.
 */
public final class ListHelper {
}
