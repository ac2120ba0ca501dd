/*
 * Throwable that carries a message text plus the given list itself, not a copy.
 */
package app.account;

import java.util.ArrayList;
import java.util.List;

public final class MessageListException extends Throwable {

    public final List messages;

    public MessageListException(String message, ArrayList messages) {
        super(message);
        this.messages = messages;
    }
}
