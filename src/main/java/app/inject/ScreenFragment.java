package app.inject;

import androidx.fragment.app.m_2;

import app.component.ComponentProvider;
import app.di.SingletonFactory;
import app.di2.ComponentFactory;
import app.di3.SettingsComponent;
import app.navigation.ComponentHolder;
import app.presenters.Presenter;

/**
 * Fragment fields holding the screen's components and factories, assigned from outside; all start
 * null.
 */
public final class ScreenFragment extends m_2 {

    public ComponentHolder screenBridge;
    public ComponentFactory pager;
    public SingletonFactory listProvider;
    public AppComponent component;
    public Presenter leftPresenter;
    public Presenter rightPresenter;
    public SettingsComponent settings;
    public ComponentHolder sessionBridge;
    public ComponentProvider listFactory;
    public ComponentProvider itemFactory;
}
