/*
 * Interface with one method that maps a string to a resolved string.
 */
package app.settings2;

public interface StringResolver {
    public String resolve(String value);
}
