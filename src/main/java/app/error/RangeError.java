package app.error;

import app.message.MessageBuilder;
import app.message.MessageCode;

/**
 * ARGUMENT OUT OF RANGE EXCEPTION
 * WITH A LOCALIZABLE MESSAGE
 */
public class RangeError extends IllegalArgumentException
{
    public final MessageBuilder messageBuilder;

    public RangeError(MessageCode message, Double value, Object... arguments)
    {
        messageBuilder = new MessageBuilder();
        messageBuilder.add(message, value, arguments);
    }

    /**
     * KIND 1 REPORTS A VALUE BELOW -0.5, ANY OTHER KIND A VALUE ABOVE 1.5
     */
    public RangeError(Double value, int kind) {
        // Kind 1 reports too small with bound -0.5; every other kind reports too large with bound
        // 1.5.
        this(kind == 1 ? MessageCode.NUMBER_TOO_SMALL : MessageCode.NUMBER_TOO_LARGE,
            value, kind == 1 ? -0.5 : 1.5);
    }

    @Override
    public final String getLocalizedMessage() {
        // Both message methods give the same rebuilt text.
        return messageBuilder.build();
    }

    @Override
    public final String getMessage() {
        return messageBuilder.build();
    }
}
