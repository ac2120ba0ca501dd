/*
 * Supplies one value on demand through a single no-argument method.
 */
package app.emulator;

public interface ValueProvider {
    d50.u_2 provideValue();
}
