// Stands in for a shrunk library class under the machine name e0.a_2, as app.core.DispatchFunction kinds 6
// and 7 use it: two getters, c() and b(), whose values those kinds hand back as they are.
package e0;

public interface a_2 {
    Object b();

    Object c();
}
