/*
 * Two-step lifecycle: attach hands over the object to bind, and release ends that binding.
 */
package app.binding4;

public interface Observer {

    void release(final Object o);

    void attach(final Object o);
}
