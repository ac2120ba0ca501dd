package app.di;

import app.navigation5.ScreenHost;
import app.ride.processor.RideProcessor;
import app.shell.ComponentContainer;

/**
 * A provider over the root component and one dependency provider, by kind. Kind 4
 * (app.navigation.ComponentHolder kind 5's second slot, read as the scope's navigator by
 * getCameraControl / createScreenHost / create / requireInstance): the navigator over the ride
 * processor the dependency provider hands out: its controller tree as the runner, its container
 * (ComponentContainer kind 0) and its activity navigator as the endpoint.
 */
public final class ProviderFactory implements w30.f_2<Object> {
    public final Object component;
    public final w30.f_2<?> provider;
    public final int kind;

    public ProviderFactory(Object component, w30.f_2<?> provider, int kind) {
        this.component = component;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind != 4) {
            throw new IllegalStateException("kind " + kind);
        }
        RideProcessor processor = (RideProcessor) provider.get();
        return new ScreenHost(processor.locationHelper, new ComponentContainer(processor), processor.activityNavigator);
    }
}
