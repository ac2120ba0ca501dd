package app.tracking;

import java.util.function.Consumer;

import app.analytics.EventSource;

/**
 * Adds the chosen country code, whose number it is for and the caller's tag to the
 * Phone_CountryCodeChoose analytics event (CountryCodePresenter). The keys are assumed.
 */
public final class CountryCodeParams implements Consumer {
    public final String code;
    public final EventSource source;
    public final String tag;

    public CountryCodeParams(String code, EventSource source, String tag) {
        this.code = code;
        this.source = source;
        this.tag = tag;
    }

    @Override
    public final void accept(Object object) {
        AnalyticsEventParams event = (AnalyticsEventParams) object;
        event.put("Code", this.code);
        event.put("Source", this.source.name());
        event.put("Tag", this.tag);
    }
}
