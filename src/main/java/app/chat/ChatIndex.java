/*
 * Holds a mutable map of entries, which ChatDispatcher kind 0 prunes by chat id.
 */
package app.chat;

import java.util.HashMap;

public final class ChatIndex {
    public final HashMap entries = new HashMap<>();
}
