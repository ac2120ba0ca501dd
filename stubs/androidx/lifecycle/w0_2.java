// Stands in for lifecycle-process's ProcessLifecycleOwner under its machine name (androidx.lifecycle.w0_2;
// lifecycle-process is not on the class path) as its delayed-pause runnable reads it (app.binding.TaskRunnable
// kind 4): a the started-activity count, b the resumed-activity count, c whether ON_PAUSE was sent, d whether
// ON_STOP was sent, f the owner's lifecycle registry, whose d(event) is handleLifecycleEvent. The process
// starts stopped (both flags set), as the library's owner does.
package androidx.lifecycle;

import androidx.annotation.NonNull;

public final class w0_2 implements LifecycleOwner {
    public int a = 0;
    public int b = 0;
    public boolean c = true;
    public boolean d = true;
    public final Registry f = new Registry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return f;
    }

    /** The owner's LifecycleRegistry, with handleLifecycleEvent under its machine name d. */
    public static final class Registry extends LifecycleRegistry {
        public Registry(@NonNull LifecycleOwner owner) {
            super(owner);
        }

        public void d(@NonNull Lifecycle.Event event) {
            handleLifecycleEvent(event);
        }
    }
}
