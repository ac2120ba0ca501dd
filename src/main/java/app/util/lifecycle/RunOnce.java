/*
 * Handle that runs a wrapped task when a() is called and reports through b() whether that has
 * happened.
 */
package app.util.lifecycle;

import e50.c_2;


public final class RunOnce
    implements c_2
{
    /**
     * Set before the task runs, so b() is true even if the task throws.
     */
    public boolean executed;
    public final Runnable runnable;

    public RunOnce(Runnable runnableTask)
    {
        executed = false;
        runnable = runnableTask;
    }

    // marks this as done and runs the wrapped task
    @Override
    public final void a()
    {
        executed = true;
        runnable.run();
    }

    @Override
    public final boolean b()
    {
        return executed;
    }
}
