/*
 * Applies one update to a store, with mode picking the store type (state) and the value applied
 * (target). It adds or removes entries in keyed indexes and caches, merges history items and
 * wallet balances, records a setting, and forwards events to subjects. Where a subject is
 * notified, the map is written first, so subscribers see the updated contents. A mismatch between
 * mode and the runtime types of state and target throws ClassCastException when run.
 */
package app.navigation;

import androidx.fragment.app.m_2;

import app.driver.NotificationDispatcher;

import app.chat.ChatDispatcher;
import app.chat.ChatIndex;
import app.chat.ChatRegistry;
import app.chat.EntryListState;
import app.chat.EntryMatcher;
import app.chat.PreferenceStore;
import app.chat.IdIndex;
import app.chat.ItemIndex;
import app.chat.KeyIndex;
import app.chat.LabelIndex;
import app.chat.NameIndex;
import app.chat.SessionStore;
import app.chat.TagIndex;

import app.api.ApiUpdateBrandMerchant;
import app.api.UpdateOfferDriverMessage;
import app.api.DrivingHomeEvent;
import app.api.HeatmapResponse;
import app.api.Order2;
import app.api.UpdateWallet;
import app.api.OfferOutcome;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

import app.model3.Identifier;
import app.model3.Location;

import app.config.NetworkConfigHolder;

import app.ui.ConfigPagerAdapter;
import ui.FragmentHost;

import fragments.TextArgsFragment;

import app.dialog.InfoDialogArgs;

import app.gopay.GoPayFragment;

import app.route.RouteArgs;

import app.payview.MessageFragment;

import payment.tagged.TaggedPaymentFragment;

import app.pricing.PushNotification;

import pairs.PairedList;
import timing.TimeBuckets;

import app.binding2.ViewFieldExtractor;

import app.gateway.KeyedItems;
import app.gateway.MerchantProfile;

import messages.MessageCollection;

import app.tasks.SessionState;

import app.session.SessionUser;

import app.navigation2.NavigationApp;

import app.booking3.OfferBooking;

import media.MediaCache;

import app.task.ItemHolder;

import payment.model.ValueHolder;

import app.history.HistoryHolder;

import subjects.Dispatcher;
import subjects.StateSubject;

import functions.Action;

import app.logging.Logger2;

import tls.ValueMapper;

public final class StoreUpdate implements Action {

    public final Object state;

    public final Object target;

    public final int mode;

    public StoreUpdate(int mode, Object state, Object target) {
        this.mode = mode;
        this.state = state;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Forwards the driving-home event to the dispatcher's subject.
            case 0: {
                NotificationDispatcher proxy = (NotificationDispatcher) state;
                ((StateSubject) proxy.extra).onNext((DrivingHomeEvent) target);
                break;
            }

            case 1: {
                // Adds each item to the list for its time bucket, creating the list on first use,
                // and tracks the item with the largest timestamp. Ties keep the earlier item: for
                // timestamps 5, 9, 9 the first 9 is kept.
                HistoryHolder history = (HistoryHolder) state;
                List items = (List) target;
                TreeMap groups = (TreeMap) history.groups;
                ValueHolder newest = null;
                for (ValueHolder item : (List<ValueHolder>) items) {
                    ((List) groups.computeIfAbsent(TimeBuckets.bucketOf(item.timestamp), new ViewFieldExtractor(26))).add(item);
                    if (newest != null && newest.timestamp >= item.timestamp) {
                        continue;
                    }
                    newest = item;
                }
                ((Dispatcher) history.groupsSubject).onNext(groups);
                // latest only moves forward. A batch whose newest item is not strictly newer
                // leaves it unchanged and emits nothing, while the groups above are emitted even
                // for an empty batch.
                if (newest != null) {
                    ValueHolder latest = (ValueHolder) history.latest;
                    if (latest == null || latest.timestamp < newest.timestamp) {
                        history.latest = newest;
                        ((Dispatcher) history.latestSubject).onNext(Optional.of(newest));
                    }
                }
                break;
            }

            case 2: {
                // Removes the driver from the cache and announces its id; an unknown id only logs
                // a warning and emits nothing.
                ComponentHolder holder = (ComponentHolder) state;
                Identifier driverId = (Identifier) target;
                if (((HashMap) holder.getFifth()).remove(driverId) != null) {
                    ((Dispatcher) holder.getFourth()).onNext(driverId);
                    break;
                }
                ((Logger2) holder.getFirst()).warn("Tried to dispose of the driver with id " + driverId + ", but there is no such driver in the cache");
                break;
            }

            // Replaces the heatmap held by the item holder.
            case 3: {
                ((ItemHolder) state).entries = (HeatmapResponse) target;
                break;
            }

            case 4: {
                // Stores the toString of the chosen app under default_navigation_app.
                NavigationApp messageController = (NavigationApp) target;
                ((ConfigHolder) state).config.putString("default_navigation_app", messageController.toString());
                break;
            }

            case 5: {
                // A user with a location updates the entry for the session, and a null location
                // removes it; the SessionUser is emitted either way.
                MediaCache client = (MediaCache) state;
                SessionUser tmp2 = (SessionUser) target;
                HashMap targetMap = (HashMap) client.index;
                Location location = tmp2.user;
                Identifier session = tmp2.session;
                if (location != null) {
                    targetMap.put(session, location);
                } else {
                    targetMap.remove(session);
                }
                ((Dispatcher) client.dispatcher).onNext(tmp2);
                break;
            }

            case 6: {
                // Runs ChatDispatcher mode 0, bound to this identifier, over each entry.
                ChatIndex index = (ChatIndex) state;
                index.entries.forEach(new ChatDispatcher(0, index, (Identifier) target));
                break;
            }

            // Keys the fragment by the queue identifier in its NetworkConfigHolder; modes 12, 13,
            // 15, 17, 22 and 26 do the same for other indexes.
            case 7: {
                m_2 fragment = (ConfigPagerAdapter) target;
                ((ChatIndex) state).entries.put((Identifier) ((NetworkConfigHolder) fragment.a).queue, fragment);
                break;
            }

            case 8: {
                // Keyed by merchant; unlike modes 9 and 10, no change event is sent.
                MerchantProfile messageController = (MerchantProfile) target;
                ((ChatRegistry) state).entries.put(messageController.merchant, messageController);
                break;
            }

            case 9: {
                // A full merchant update moves the id from entries to lookup, then emits lookup's
                // values.
                ChatRegistry registry = (ChatRegistry) state;
                ApiUpdateBrandMerchant messageController = (ApiUpdateBrandMerchant) target;
                registry.lookup.put(messageController.merchantId, messageController);
                registry.entries.remove(messageController.merchantId);
                registry.changes.onNext(registry.lookup.values());
                break;
            }

            case 10: {
                // Drops the id from both maps before emitting lookup's values.
                ChatRegistry registry = (ChatRegistry) state;
                Identifier removedId = (Identifier) target;
                registry.lookup.remove(removedId);
                registry.entries.remove(removedId);
                registry.changes.onNext(registry.lookup.values());
                break;
            }

            // Removes every entry that EntryMatcher mode 0 accepts for the id; modes 14, 16, 18,
            // 21 and 23 do the same with matcher modes 1 to 5.
            case 11: {
                ((ItemIndex) state).entries.entrySet().removeIf(new EntryMatcher((Identifier) target, 0));
                break;
            }

            case 12: {
                m_2 fragment = (FragmentHost) target;
                ((ItemIndex) state).entries.put((Identifier) ((NetworkConfigHolder) fragment.a).queue, fragment);
                break;
            }

            case 13: {
                LabelIndex messageController = (LabelIndex) state;
                m_2 fragment = (TextArgsFragment) target;
                messageController.entries.put((Identifier) ((NetworkConfigHolder) fragment.a).queue, fragment);
                break;
            }

            case 14: {
                ((LabelIndex) state).entries.entrySet().removeIf(new EntryMatcher((Identifier) target, 1));
                break;
            }

            case 15: {
                m_2 fragment = (InfoDialogArgs) target;
                ((TagIndex) state).entries.put((Identifier) ((NetworkConfigHolder) fragment.a).queue, fragment);
                break;
            }

            case 16: {
                ((TagIndex) state).entries.entrySet().removeIf(new EntryMatcher((Identifier) target, 2));
                break;
            }

            case 17: {
                m_2 fragment = (GoPayFragment) target;
                ((KeyIndex) state).entries.put((Identifier) ((NetworkConfigHolder) fragment.a).queue, fragment);
                break;
            }

            case 18: {
                ((KeyIndex) state).entries.entrySet().removeIf(new EntryMatcher((Identifier) target, 3));
                break;
            }

            case 19: {
                ((EntryListState) state).loading.onNext((Boolean) target);
                break;
            }

            case 20: {
                // Two-level map: fragments are grouped by queue identifier, then keyed by the
                // logger identifier. ValueMapper(18) creates the inner map the first time a queue
                // is seen.
                m_2 fragment = (RouteArgs) target;
                ((Map) ((NameIndex) state).entries.computeIfAbsent((Identifier) ((NetworkConfigHolder) fragment.a).queue, new ValueMapper(18)))
                        .put((Identifier) ((NetworkConfigHolder) fragment.a).logger, fragment);
                break;
            }

            case 21: {
                ((NameIndex) state).entries.entrySet().removeIf(new EntryMatcher((Identifier) target, 4));
                break;
            }

            case 22: {
                m_2 fragment = (MessageFragment) target;
                ((IdIndex) state).entries.put((Identifier) ((NetworkConfigHolder) fragment.a).queue, fragment);
                break;
            }

            case 23: {
                ((IdIndex) state).entries.entrySet().removeIf(new EntryMatcher((Identifier) target, 5));
                break;
            }

            case 24: {
                // An unknown wallet is added with its merchant id. A known one only has its items
                // replaced, with a null balance stored as an empty list, so a second update with a
                // null balance leaves existing.items empty. All wallets are emitted afterwards.
                SessionStore store = (SessionStore) state;
                UpdateWallet update = (UpdateWallet) target;
                Identifier id = update.walletId;
                List items = update.balance;
                HashMap entries = store.entries;
                KeyedItems existing = (KeyedItems) entries.get(id);
                if (existing == null) {
                    entries.put(id, new KeyedItems(id, update.merchantId, items));
                } else {
                    existing.items = items == null ? Collections.EMPTY_LIST : items;
                }
                store.events.onNext(entries.values());
                break;
            }

            case 25: {
                // Like mode 6, but runs ChatDispatcher mode 1 over the preference store's entries.
                PreferenceStore store = (PreferenceStore) state;
                store.entries.forEach(new ChatDispatcher(1, store, (Identifier) target));
                break;
            }

            case 26: {
                m_2 fragment = (TaggedPaymentFragment) target;
                ((PreferenceStore) state).entries.put((Identifier) ((NetworkConfigHolder) fragment.a).queue, fragment);
                break;
            }

            case 27: {
                // Sets the outcome on the offer's booking, created by getOrCreate if absent, and
                // only then disposes that id in the collection.
                PushNotification messageController = (PushNotification) state;
                PairedList tmpPair = (PairedList) target;
                MessageCollection store = (MessageCollection) messageController.store;
                Identifier id = (Identifier) tmpPair.first;
                OfferOutcome outcome = (OfferOutcome) tmpPair.second;
                ((OfferBooking) store.getOrCreate(id)).pendingAction = outcome;
                store.dispose(id);
                break;
            }

            case 28: {
                // Stores the offer message under its offer id.
                PushNotification controller = (PushNotification) state;
                UpdateOfferDriverMessage tmp4 = (UpdateOfferDriverMessage) target;
                ((MessageCollection) controller.store).put(tmp4.offerId, tmp4);
                break;
            }

            default: {
                // Any other mode stores the order under its order id in the session's controller.
                SessionState response = (SessionState) state;
                Order2 update = (Order2) target;
                response.controller.put(update.order.orderId, update);
            }
        }
    }
}
