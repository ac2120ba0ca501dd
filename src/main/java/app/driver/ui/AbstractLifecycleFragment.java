package app.driver.ui;

import app.ui.screens.BaseScreen;
import lifecycle.LifecycleBinder;
import app.shell.ComponentContainer;

public abstract class AbstractLifecycleFragment
    extends BaseScreen
{
    public LifecycleBinder stateHolder;
    
    public AbstractLifecycleFragment(ComponentContainer parent)
    {
        super(parent);
    }
    
    /**
     * Detaches after the base class clears, mirroring the attach that follows the base subscribe.
     */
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
