// Stands in for a library task under its machine name e0.d1_2: n() is the work app.binding.TaskRunnable kind 23
// runs when posted. No caller builds that kind, so no implementation is written.
package e0;

public interface d1_2 {
    void n();
}
