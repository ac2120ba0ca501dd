/*
 * Keeps per-chat message state in memory and in three stores built on the preference store under
 * fixed keys: stored messages by internal id, external ids mapped to internal ids, and last-read
 * timestamps. addMessage drives the flow: it may retire an earlier stored message with the same
 * label and reuses a known internal id for the message's external source. It then adds the message
 * to the chat's set, tracks the newest timestamp, and emits into per-chat observers for each
 * message and for unread content. linkExternalId and removeMessage change the store maps and call
 * F with the chat id when a chat's map changes.
 */
package app.chat;

import com.google.firebase.messaging.v_2;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import tls.ValueMapper;
import payment3.PaymentIdentity;
import payment3.PaymentMethodId;
import app.model3.TimePuid;
import app.model3.Identifier;
import app.factory2.PreferenceStore;
import io.reactivex.rxjava3.core.Observer;

public final class ChatReceiptStore {
    /**
     * Maps a chat id to the set of its messages, created on first use.
     */
    public final HashMap chatMessages = new HashMap<>();
    public final v_2 externalIdTags;
    /**
     * Maps a chat id to the newest message timestamp seen so far.
     */
    public final HashMap externalIds;
    public final v_2 messageTags;
    public final v_2 readTagStore;
    /**
     * Maps a chat id to an Observer that receives every message added for that chat.
     */
    public final HashMap readTimestamps;
    /**
     * Maps a chat id to an Observer that receives TRUE for each message newer than the last read
     * time.
     */
    public final HashMap pendingReads = new HashMap<>();

    public ChatReceiptStore(PreferenceStore preferenceStore) {
        this.externalIds = new HashMap<>();
        this.readTimestamps = new HashMap<>();
        this.messageTags = new v_2(preferenceStore, "chat_internal_messages_tag",
                new ValueMapper(11), new ValueMapper(12));
        this.externalIdTags = new v_2(preferenceStore, "chat_external_internal_ids_tag",
                new ValueMapper(13), new ValueMapper(14));
        this.readTagStore = new v_2(preferenceStore, "chat_read_messages_timestamps",
                new ValueMapper(15), new ValueMapper(16));
    }

    // Method to add message
    public final void addMessage(PaymentMethodId paymentMethodId) {
        PaymentIdentity identity = paymentMethodId.identity;
        TimePuid source = identity.source;
        Identifier timePuidSource = paymentMethodId.primaryOption;
        // The label match below runs only for mode-2 messages that carry an external source.
        if (identity.source != null && paymentMethodId.mode == 2) {
            Map primaryKeyToIdsMap = (Map) ((Map) this.messageTags.b).get(timePuidSource);
            if (primaryKeyToIdsMap != null) {
                Iterator stringsIterator = primaryKeyToIdsMap.entrySet().iterator();
                while (stringsIterator.hasNext()) {
                    PaymentMethodId stringKeyValue = (PaymentMethodId) ((Map.Entry) stringsIterator.next()).getValue();
                    // Only the first stored message with the same label is replaced
                    if (stringKeyValue.label.equals(paymentMethodId.label)) {
                        // The old message leaves the message store, and the new external source is
                        // then linked to the old message's internal id. As a result, the lookup
                        // just below gives the new message that same id.
                        removeMessage(stringKeyValue);
                        linkExternalId(stringKeyValue, source);
                        break;
                    }
                }
            }
        }

        Map map2 = (Map) ((Map) this.externalIdTags.b).get(timePuidSource);
        if (map2 != null && source != null) {
            Long orDefault = (Long) map2.get(source);
            if (orDefault != null) {
                // Overwrites the message's id with the internal id stored for its external source.
                identity.id = orDefault;
            }
        }

        Set set = (Set) this.chatMessages.computeIfAbsent(timePuidSource, new ValueMapper(17));
        set.add(paymentMethodId);

        Long timestamp = paymentMethodId.resolveId(1);

        // Keep the newest timestamp seen for the chat
        HashMap externalIds = this.externalIds;
        // For a chat with no entry, computeIfAbsent stores this timestamp, which then fails the
        // less-than test; an existing older value such as 100 against a new 150 is replaced with
        // 150.
        if ((Long) externalIds.computeIfAbsent(timePuidSource, new ChatMapper(timestamp, 0)) < timestamp) {
            externalIds.put(timePuidSource, timestamp);
        }

        Observer subject = (Observer) this.readTimestamps.computeIfAbsent(timePuidSource, new ValueMapper(10));

        // Add the message to the subject
        subject.onNext(paymentMethodId);

        // Only messages newer than the last read one signal unread content
        Long lastRead = (Long) ((Map) this.readTagStore.b).get(timePuidSource);
        // With no stored read time every message counts as unread; a timestamp equal to the read
        // time does not.
        if (lastRead == null || timestamp > lastRead) {
            Observer subject2 = (Observer) this.pendingReads.computeIfAbsent(timePuidSource, new ValueMapper(8));
            subject2.onNext(Boolean.TRUE);
        }
    }

    // Method to link external ID
    public final void linkExternalId(PaymentMethodId paymentMethodId, TimePuid externalId) {
        v_2 externalIdTags = this.externalIdTags;
        Map internalIdMessagesMap = (Map) externalIdTags.b;
        Identifier timePuidPrimaryOption = paymentMethodId.primaryOption;

        // Get or create the external id map of the chat
        Map messageMap = (Map) internalIdMessagesMap.computeIfAbsent(timePuidPrimaryOption, new ValueMapper(9));

        // Persist only when the external id was not mapped before
        if (messageMap.put(externalId, paymentMethodId.resolveId(2)) == null) {
            externalIdTags.F(timePuidPrimaryOption);
        }
    }

    // Method to remove message
    public final void removeMessage(PaymentMethodId paymentMethodId) {
        v_2 messageTags = this.messageTags;
        Map internalIdMap = (Map) messageTags.b;
        Identifier timePuidPrimaryOption = paymentMethodId.primaryOption;
        // The chat must already have a map here; a chat with none makes the next line throw
        // NullPointerException.
        Map messageMap = (Map) internalIdMap.get(timePuidPrimaryOption);

        // Check if the message is stored under its id
        if (messageMap.remove(paymentMethodId.resolveId(2)) == paymentMethodId) {
            // Drop the chat's map once it is empty
            if (messageMap.size() == 0) {
                ((Map) messageTags.b).remove(timePuidPrimaryOption);
            }
            messageTags.F(timePuidPrimaryOption);
        }
    }

}
