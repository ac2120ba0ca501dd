package app.analytics;

import java.util.function.Consumer;

import app.tracking.AnalyticsEventParams;

/**
 * Adds how many times the add button was pressed to the Card_AddCard analytics event
 * (AddCardPresenter.addCardCount). The key "Count" is assumed.
 */
public final class AddCardEvent implements Consumer {
    public final int count;

    public AddCardEvent(int count) {
        this.count = count;
    }

    @Override
    public final void accept(Object object) {
        ((AnalyticsEventParams) object).put("Count", this.count);
    }
}
