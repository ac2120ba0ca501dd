/*
 * Holds the shared maps and subjects for card entries, plus two helpers that keep a tag-grouped
 * index in step and publish its current groups after each change. ChatUpdateTask mutates these
 * fields, and the helpers find a card's group by its describeCard text.
 */
package app.chat;

import app.card.CardSummary;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import subjects.Dispatcher;

public final class ChatState {
    public final Dispatcher addedSubject = new Dispatcher();
    public final Dispatcher changedSubject = new Dispatcher();
    public final Dispatcher clearedSubject = new Dispatcher();
    public final Dispatcher deletedSubject = new Dispatcher();
    public final HashMap groupedByKey = new HashMap<>();
    public final Dispatcher insertsSubject = new Dispatcher();
    public final HashMap messagesById = new HashMap<>();
    public final HashMap messagesByKey = new HashMap<>();
    public final HashMap pendingById = new HashMap<>();
    public final HashMap pendingByKey = new HashMap<>();
    public final Dispatcher removalsSubject = new Dispatcher();
    public final HashMap removedById = new HashMap<>();
    public final Dispatcher updatesSubject = new Dispatcher();

    /**
     * Removes the card from its tag group and drops the group when it ends up empty or never
     * existed; the subject receives the live values view even when nothing changed.
     */
    public static void removeFromIndex(CardSummary card, HashMap index, Dispatcher subject) {
        String tag = card.describeCard();
        Collection values = (Collection) index.get(tag);
        if (values != null) {
            values.remove(card);
        }
        if (values == null || values.isEmpty()) {
            index.remove(tag);
        }
        subject.onNext(index.values());
    }

    /**
     * Adds or replaces the card in its tag group, creating a HashSet for a new tag, then publishes
     * the groups.
     */
    public static void addToIndex(CardSummary card, HashMap index, Dispatcher subject) {
        String tag = card.describeCard();
        Collection values = (Collection) index.get(tag);
        if (values == null) {
            values = new HashSet<>();
        }
        // Replace an equal older entry with the new one
        values.remove(card);
        values.add(card);
        // The put is only needed for a new set, since an existing set was already changed in
        // place.
        index.put(tag, values);
        subject.onNext(index.values());
    }
}
