/*
 * Runs one of four updates against a shared ChatState for a single card entry, chosen by kind.
 * Kind 0 records a pending entry and kind 2 clears it. Kind 1 removes a stored entry, and the
 * default kind inserts or replaces one, keeping the per-key current entry, the brand map, the
 * grouped index and the subjects in step. Entries are keyed by the logger id of their details, so
 * every branch looks up the same id.
 */
package app.chat;

import app.card.CardSummary;
import app.config.NetworkConfigHolder;
import functions.Action;
import java.util.HashMap;
import app.model3.Identifier;

public final class ChatUpdateTask implements Action {
    public final int kind;
    public final CardSummary entry;
    public final ChatState state;

    public ChatUpdateTask(ChatState chatState, CardSummary cardSummary, int i) {
        this.kind = i;
        this.state = chatState;
        this.entry = cardSummary;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Pending entries are indexed under groupedByKey and announced through insertsSubject
            // and addedSubject.
            case 0: {
                ChatState state = this.state;
                HashMap messagesById = state.messagesById;
                CardSummary entry = this.entry;
                messagesById.put((Identifier) ((NetworkConfigHolder) entry.a).logger, entry.describeBrand());
                state.pendingById.put((Identifier) ((NetworkConfigHolder) entry.a).logger, entry);
                ChatState.addToIndex(entry, state.groupedByKey, state.insertsSubject);
                state.addedSubject.onNext(entry);
                return;
            }
            case 1: {
                ChatState state = this.state;
                HashMap removedById = state.removedById;
                // Removal is keyed by the given entry's id, but the stored value is what gets
                // cleaned up, so a stale copy passed in still removes the current one.
                CardSummary removedValue = (CardSummary) removedById.remove((Identifier) ((NetworkConfigHolder) this.entry.a).logger);
                if (removedValue != null) {
                    NetworkConfigHolder details = (NetworkConfigHolder) removedValue.a;
                    Identifier queue = (Identifier) details.queue;
                    HashMap messagesByKey = state.messagesByKey;
                    // The key slot is cleared only if it still points at this exact entry, so a
                    // different entry for the same key survives.
                    if (removedValue == messagesByKey.get(queue)) {
                        messagesByKey.remove(queue);
                    }
                    state.messagesById.remove((Identifier) details.logger);
                    ChatState.removeFromIndex(removedValue, state.pendingByKey, state.removalsSubject);
                    state.updatesSubject.onNext(removedById.values());
                    state.deletedSubject.onNext(removedValue);
                }
                return;
            }
            case 2: {
                ChatState state = this.state;
                // A missing pending entry makes this branch a no-op that emits nothing.
                CardSummary removedValue = (CardSummary) state.pendingById.remove((Identifier) ((NetworkConfigHolder) this.entry.a).logger);
                if (removedValue != null) {
                    ChatState.removeFromIndex(removedValue, state.groupedByKey, state.insertsSubject);
                    state.messagesById.remove((Identifier) ((NetworkConfigHolder) removedValue.a).logger);
                    state.clearedSubject.onNext(removedValue);
                }
                return;
            }
            default: {
                ChatState state = this.state;
                HashMap messagesByKey = state.messagesByKey;
                HashMap removedById = state.removedById;
                CardSummary entry = this.entry;
                NetworkConfigHolder details = (NetworkConfigHolder) entry.a;
                Identifier queue = (Identifier) details.queue;
                // Default accounts become the current one for their gateway key, others give it up
                if (details.isDefault) {
                    messagesByKey.put(queue, entry);
                } else if (messagesByKey.get(queue) != null && ((Identifier) details.logger).equals(((NetworkConfigHolder) ((CardSummary) messagesByKey.get(queue)).a).logger)) {
                    messagesByKey.remove(queue);
                }
                state.messagesById.put((Identifier) details.logger, entry.describeBrand());
                // put returns the previous entry for this id, which is taken out of its old group
                // first in case its tag has changed.
                CardSummary previous = (CardSummary) removedById.put((Identifier) details.logger, entry);
                if (previous != null) {
                    ChatState.removeFromIndex(previous, state.pendingByKey, state.removalsSubject);
                }
                ChatState.addToIndex(entry, state.pendingByKey, state.removalsSubject);
                // updatesSubject receives the live values view of all stored entries after every
                // insert or replace.
                state.updatesSubject.onNext(removedById.values());
                state.changedSubject.onNext(entry);
                return;
            }
        }
    }
}
