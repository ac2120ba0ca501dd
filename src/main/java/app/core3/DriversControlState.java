package app.core3;

import java.util.HashMap;

/**
 * The drivers-control state SettingsObserver keeps, as DriverMainPresenter reads it:
 * {@code f} the requested entries by order id (its keys are the ids whose status the screen
 * follows first), {@code d} the ids requested later (each followed as it arrives), {@code e} the
 * state changes the traffic layer follows.
 */
public final class DriversControlState {
    public final d60.h_2 d = new d60.h_2();
    public final d60.h_2 e = new d60.h_2();
    public final HashMap<Object, Object> f = new HashMap<>();
}
