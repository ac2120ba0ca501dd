/*
 * Holds two mutable maps and a change dispatcher, with no behaviour of its own.
 */
package app.chat;

import java.util.HashMap;
import subjects.Dispatcher;

public final class ChatRegistry {
    public final HashMap entries = new HashMap<>();
    public final HashMap lookup = new HashMap<>();
    public final Dispatcher changes = new Dispatcher();
}
