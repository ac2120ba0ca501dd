/*
 * Illegal-state exception whose text comes from a MessageBuilder. Both message getters rebuild
 * that text from the builder on each call.
 */
package app.error;

import app.message.MessageBuilder;
import app.message.MessageCode;

/**
 * STATE EXCEPTION WITH A LOCALIZABLE MESSAGE
 * EVERY INSTANCE STARTS WITH THE ILLEGAL_STATE MESSAGE
 */
public final class StateError extends IllegalStateException
{
    public final MessageBuilder messageBuilder = new MessageBuilder();

    public StateError()
    {
        messageBuilder.add(MessageCode.ILLEGAL_STATE, new Object[0]);
    }

    public StateError(MessageCode messageCode, Object... args)
    {
        // Chaining to this() adds ILLEGAL_STATE first, so the given code is always appended after
        // it.
        this();
        messageBuilder.add(messageCode, args);
    }

    public StateError(MessageCode messageCode, Integer errorCode, Object... args) {
        this();
        // Passes the integer code alongside the arguments to the builder's three-argument add.
        messageBuilder.add(messageCode, errorCode, args);
    }

    @Override
    public final String getLocalizedMessage() {
        return messageBuilder.build();
    }

    @Override
    public final String getMessage() {
        return messageBuilder.build();
    }
}
