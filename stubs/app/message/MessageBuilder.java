// Stands in for commons-math3's ExceptionContext under a renamed name: add = addMessage,
// build = getMessage (the message patterns formatted with their arguments, joined by ": ").
package app.message;

import org.apache.commons.math3.exception.util.ExceptionContext;
import org.apache.commons.math3.exception.util.Localizable;

public final class MessageBuilder {
    private final ExceptionContext context = new ExceptionContext(null);

    public void add(Localizable pattern, Object... arguments) {
        context.addMessage(pattern, arguments);
    }

    public String build() {
        return context.getMessage();
    }
}
