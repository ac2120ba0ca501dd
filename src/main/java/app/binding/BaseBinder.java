package app.binding;

import app.context.AppContext;

/**
 * A screen's binder that formats what it shows with the screen's formatters (the money formatter
 * and the date formats of app.context.AppContext, which app.config.ImageCodec's transaction details
 * rows read as {@code binder.formatters}).
 */
public abstract class BaseBinder {
    public final AppContext formatters;

    protected BaseBinder(AppContext formatters) {
        this.formatters = formatters;
    }
}
