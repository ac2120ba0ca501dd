package app.driver.ui;

import java.util.function.BiFunction;

/**
 * Event factory of six screens (BaseController.eventFactory): builds the model message a screen's
 * view reads from the posted type and payload, chosen by kind.
 */
@SuppressWarnings("rawtypes")
public final class IdleState implements BiFunction {
    public final int kind;

    public IdleState(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object type, Object payload) {
        switch (kind) {
            case 3:
                // ChannelSelectionPresenter -> LocationPolicyPresenter variant 0.
                return new app.ui.events.ChannelEventMessage((app.ui.events.ChannelListEvent) type, payload);
            case 5:
                // SendMoneyPresenter -> ScreenPresenter variant 3.
                return new app.messages.TransferMessage((app.ui.events.RecipientEvent) type, payload);
            case 9:
                // TimeCheckPresenter -> the time check view (ScreenPresenter variant 9).
                return new app.messages.TimeCheckMessage((app.ui.events.TimeSettingsAction) type, payload);
            case 12:
                // VehicleRegistrationPresenter -> the vehicle screen.
                return new app.ui.events.VehicleEvent((app.ui.events.VehicleEditAction) type, payload);
            case 15:
                // LocationPermissionPage -> LocationPolicyPresenter variant 1.
                return new app.ui.events.LocationServicesMessage((app.ui.events.LocationPolicyEvent) type, payload);
            default:
                // 16: LocationPermissionFragment -> RegistrationPresenter.
                return new contact.OperationsViewEvent((contact.OperationsEvent) type, payload);
        }
    }
}
