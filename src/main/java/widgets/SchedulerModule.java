package widgets;

/**
 * The DI module whose provider gives the shared I/O scheduler (app.di.SingletonFactory's last
 * branch); the factory only checks the module's type, so it has no members.
 */
public final class SchedulerModule {
}
