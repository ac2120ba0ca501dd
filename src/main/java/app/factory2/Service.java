package app.factory2;

/**
 * A screen scope's service binding (app.inject.ComponentRoot.getServiceProvider()):
 * app.navigation.ComponentHolder.createLoader only checks that the scope provides one before it
 * builds its loader, and reads no member of it.
 */
public interface Service {
}
