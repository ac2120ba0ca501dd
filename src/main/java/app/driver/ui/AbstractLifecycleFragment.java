package app.driver.ui;

import app.ui.screens.BaseScreen;
import app.holders.ScreenDependencies;
import menu.MenuViewModel;
import subjects.StateSubject;
import app.shell.ComponentContainer;

public abstract class AbstractLifecycleFragment
    extends BaseScreen
{
    public ScreenDependencies stateHolder;
    /** The menu model last rendered; the menu view observes it and redraws on each new one. */
    public final StateSubject<MenuViewModel> menuModel = StateSubject.create();
    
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

    public final void render(MenuViewModel model)
    {
        menuModel.onNext(model);
    }
}
