package app.driver.core;

import app.map3.BubbleViewHolder;
import app.ui.state.EmptyValue;

public final class ActivityFunction implements g50.h_2 {
    public final int type;
    public final BubbleViewHolder holder;

    public ActivityFunction(BubbleViewHolder bubbleViewHolder, int i) {
        this.type = i;
        this.holder = bubbleViewHolder;
    }

    /**
     * Both types produce a fresh EmptyValue and ignore the input.
     */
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
