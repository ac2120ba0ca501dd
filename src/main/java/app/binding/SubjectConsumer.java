/*
 * Forwards each accepted value to one Dispatcher via onNext after casting it to the type its index
 * names: 0 a MapObject, 1 a CountryCode, 2 a ButtonState, any other index a Boolean.
 */
package app.binding;

import app.driver.core.CountryCode;

import images.ButtonState;

import subjects.Dispatcher;

import java.util.function.Consumer;

import maps.MapObject;

public final class SubjectConsumer implements Consumer {
    public final int index;
    public final Dispatcher target;

    public SubjectConsumer(Dispatcher dispatcher, int i) {
        this.index = i;
        this.target = dispatcher;
    }

    @Override
    public final void accept(Object obj) {
        Dispatcher sink;
        Object value;
        // A value of the wrong type throws ClassCastException before onNext, while null passes
        // every cast and is forwarded.
        switch (this.index) {
            case 0:
                sink = this.target;
                value = (MapObject) obj;
                break;
            case 1:
                sink = this.target;
                value = (CountryCode) obj;
                break;
            case 2:
                sink = this.target;
                value = (ButtonState) obj;
                break;
            default:
                sink = this.target;
                value = (Boolean) obj;
                break;
        }
        sink.onNext(value);
    }
}
