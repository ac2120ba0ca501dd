/*
 * Function object whose apply_2 ignores both its argument and the held resolver, returning a fresh
 * EmptyValue for type 0 and for every other type alike.
 */
package app.driver.core;

import app.ui.state.EmptyValue;

public final class ActivityFunction implements g50.h_2 {
    public final int type;
    public final UrlResolver holder;

    public ActivityFunction(UrlResolver bubbleViewHolder, int i) {
        this.type = i;
        this.holder = bubbleViewHolder;
    }

    @Override
    public final Object apply_2(Object obj) {
        switch (this.type) {
            case 0:
                return new EmptyValue();
            default:
                return new EmptyValue();
        }
    }
}
