/*
 * Binds a shared stateHolder to the screen lifecycle: it is attached after the base subscription
 * runs and detached after the base cleanup runs.
 */
package app.driver.ui;

import app.ui.screens.BaseScreen;
import app.holders.ScreenDependencies;
import app.shell.ComponentContainer;

public abstract class AbstractLifecycleFragment
    extends BaseScreen
{
    /**
     * Left null by the constructor, so it must be assigned before subscribeLifecycle or
     * clearDisposables runs, or either override throws NullPointerException.
     */
    public ScreenDependencies stateHolder;
    
    public AbstractLifecycleFragment(ComponentContainer parent)
    {
        super(parent);
    }
    
    @Override
    public final void clearDisposables()
    {
        super.clearDisposables();
        stateHolder.detach();
    }
    
    @Override
    public void subscribeLifecycle()
    {
        super.subscribeLifecycle();
        stateHolder.attach(this);
    }
}
