// Stands in for a Facebook SDK task under its machine name d9.f_2 (the SDK is not served here; d9 holds its
// other stand-ins): a() is the work app.binding.TaskRunnable kind 19 runs when posted. No caller builds that
// kind, so no implementation is written.
package d9;

public interface f_2 {
    void a();
}
