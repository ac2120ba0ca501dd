/*
 * Each invoke creates a new object, so configure never receives the same instance twice. Whatever
 * configure returns is discarded, and Unit is returned.
 */
package app.ui.compose;

import app.keys.IdleEvent;
import intents.Callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builds a fresh IdleEvent (mode 0) or Callbacks (any other mode) and passes it to configure.
 */
public final class ObjectBuilder implements Function0 {
    public final int mode;
    public final Function1 configure;

    public ObjectBuilder(Function1 function1, int i) {
        this.mode = i;
        this.configure = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                IdleEvent options = new IdleEvent();
                this.configure.invoke(options);
                return Unit.INSTANCE;
            default:
                Callbacks params = new Callbacks();
                this.configure.invoke(params);
                return Unit.INSTANCE;
        }
    }
}
