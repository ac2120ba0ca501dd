package app.driver;

import restrictions.PowerManagerRestrictions;
import app.websocket.WebSocketClient;

/**
 * Gives a deferred action chosen by kind. Kind 0 asks the WebSocketClient to go online. Every
 * other kind checks the power manager restrictions and yields a value carrying either m50.k.a or
 * an Exception.
 */
public final class BackgroundRestrictionCheck implements g50.j_2 {

    public final int kind;
    public final WebSocketClient state;

    public BackgroundRestrictionCheck(final WebSocketClient state, final int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object get() {
        final int kind = this.kind;
        switch (kind) {
            case 0:
                return this.state.changeOnlineState(true);
            default:
                final d50.a_2 value;
                // The restriction check runs at each get call, not at construction, so it reflects
                // the state at that moment.
                if (!((PowerManagerRestrictions) this.state.restrictions).hasUnmetRestriction()) {
                    value = e0.d_2.z(m50.k.a);
                } else {
                    value = e0.d_2.z(new m50.g_2(new Exception("Background restriction resolve failure"), 1));
                }
                return value;
        }
    }
}
