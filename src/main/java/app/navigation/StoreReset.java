/*
 * Runs one reset or teardown step on owner, with mode picking both owner's type and the step.
 * Stores are emptied, and their empty contents are then published. Screens and presenters hide
 * progress and drop pending requests, and collections, requests and sockets are released. In the
 * publishing cases the state is cleared before the subject is notified, so subscribers receive the
 * emptied collections.
 */
package app.navigation;

import app.chat.ChatReceiptStore;
import app.chat.ChatRegistry;
import app.chat.ChatState;
import app.chat.EntryListState;
import app.chat.SessionStore;

import app.driver.ui.MenuFragment;
import app.driver.ui.PhoneSearchFragment;
import app.driver.ui.PreorderListScreen;
import app.driver.ui.ProductChoiceScreen;
import app.driver.ui.ConfirmPresenter;
import app.driver.ui.TransactionPresenter;
import app.driver.ui.GeofenceScreen;
import app.driver.ui.AccountMenuScreen;
import app.driver.ui.DriverMainPresenter;
import app.driver.ui.SendMoneyPresenter;
import app.driver.ui.OrderTrackingPresenter;

import app.actions2.Subchannel;

import app.account.RecipientPresenter;
import app.account.ArrowBackController;
import app.account.ProfilePresenter;
import app.account.ChatPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.TreeSet;

import contact.CompaniesEvent;
import contact.SendEvent;
import contact.TransactionsListEvent;
import contact.MessagesEvent;

import app.ui.events.DriverAction;
import app.ui.events.ProgressEvent;
import app.ui.events.RecipientEvent;
import app.ui.events.RecipientSearchEvent;
import app.ui.events.FilterAction;

import pairs.PairedList;

import app.net.UdpEndpoint;

import messages.MessageCollection;
import app.tasks.RequestNode;

import app.buttons.ButtonState;

import app.map.StatePredicate;

import app.history.HistoryHolder;

import subjects.Dispatcher;

import disposables.CompositeDisposable;

import functions.Action;

public final class StoreReset implements Action {

    /**
     * owner's runtime type must match mode; a mismatch throws ClassCastException when run.
     */
    public final Object owner;

    public final int mode;

    public StoreReset(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Clears the time groups and publishes the same, now empty, map; the latest entry is
            // then set to null and subscribers get Optional.empty().
            case 0: {
                HistoryHolder history = (HistoryHolder) owner;
                TreeMap cache = (TreeMap) history.groups;
                cache.clear();
                ((Dispatcher) history.groupsSubject).onNext(cache);
                history.latest = null;
                ((Dispatcher) history.latestSubject).onNext(Optional.empty());
                break;
            }

            // owner is any Map; it is only emptied, with no notification.
            case 1: {
                ((Map) owner).clear();
                break;
            }

            case 2: {
                // Both maps are cleared before lookup's values are published, so subscribers get
                // an empty collection.
                ChatRegistry registry = (ChatRegistry) owner;
                registry.lookup.clear();
                registry.entries.clear();
                registry.changes.onNext(registry.lookup.values());
                break;
            }

            // Empties all six message maps without publishing anything.
            case 3: {
                ((ChatState) owner).messagesByKey.clear();
                ((ChatState) owner).messagesById.clear();
                ((ChatState) owner).removedById.clear();
                ((ChatState) owner).pendingById.clear();
                ((ChatState) owner).pendingByKey.clear();
                ((ChatState) owner).groupedByKey.clear();
                break;
            }

            // Clears the messages and read timestamps without notifying anyone.
            case 4: {
                ((ChatReceiptStore) owner).chatMessages.clear();
                ((ChatReceiptStore) owner).readTimestamps.clear();
                break;
            }

            case 5: {
                // Turns loading off and emits an empty list, then clears the index pair's set and
                // map; publish runs last, on the emptied state.
                EntryListState listState = (EntryListState) owner;
                listState.loading.onNext(Boolean.FALSE);
                listState.items.onNext(Collections.emptyList());
                PairedList index = listState.index;
                ((TreeSet) index.first).clear();
                ((HashMap) index.second).clear();
                listState.publish();
                break;
            }

            case 6: {
                // Like mode 2 but with one map: it is cleared, then its values are published.
                SessionStore store = (SessionStore) owner;
                HashMap tmp = store.entries;
                tmp.clear();
                store.events.onNext(tmp.values());
                break;
            }

            // Modes 7 and 8 do the same thing.
            case 7: {
                ((MessageCollection) owner).disposeAll();
                break;
            }

            case 8: {
                ((MessageCollection) owner).disposeAll();
                break;
            }

            case 9: {
                ((RequestNode) owner).cancel();
                break;
            }

            case 10: {
                UdpEndpoint response = (UdpEndpoint) owner;
                // The closed flag makes repeated runs close the socket only once.
                if (!response.closed) {
                    response.closed = true;
                    response.socket.close();
                }
                break;
            }

            // Modes 11, 17, 18, 27 and 28 only set their screen's SHOW_PROGRESS flag to false.
            case 11: {
                ((ProductChoiceScreen) owner).setFlag(ProgressEvent.SHOW_PROGRESS, Boolean.FALSE);
                break;
            }

            case 12: {
                DriverMainPresenter state = (DriverMainPresenter) owner;
                // The go-online request is cleared and the online toggle is enabled again before
                // progress is hidden.
                state.goOnlineRequest = null;
                state.setFlag(DriverAction.SET_DRIVER_ONLINE_STATE_ENABLED, Boolean.TRUE);
                state.setFlag(DriverAction.SHOW_PROGRESS, Boolean.FALSE);
                break;
            }

            case 13: {
                ((CompositeDisposable) owner).clear();
                break;
            }

            // Modes 14 and 22 only close their screen.
            case 14: {
                ((OrderTrackingPresenter) owner).close();
                break;
            }

            case 15: {
                // Confirm is re-enabled before the screen closes.
                ConfirmPresenter screen = (ConfirmPresenter) owner;
                screen.confirmEnabled = true;
                screen.close();
                break;
            }

            case 16: {
                // Drops the delete subscription, then hides the menu.
                AccountMenuScreen response = (AccountMenuScreen) owner;
                response.deleteSubscription = null;
                response.showMenu(false);
                break;
            }

            case 17: {
                ((PhoneSearchFragment) owner).setFlag(RecipientSearchEvent.SHOW_PROGRESS, Boolean.FALSE);
                break;
            }

            case 18: {
                ((PreorderListScreen) owner).setFlag(FilterAction.SHOW_PROGRESS, Boolean.FALSE);
                break;
            }

            case 19: {
                // isSending is cleared before updateSendButton so the button is redrawn for the
                // not-sending state; progress is hidden last.
                SendMoneyPresenter response = (SendMoneyPresenter) owner;
                response.isSending = false;
                response.updateSendButton();
                response.setFlag(RecipientEvent.SHOW_PROGRESS, Boolean.FALSE);
                break;
            }

            case 20: {
                ((MenuFragment) owner).buildMenu();
                break;
            }

            case 21: {
                // Hides progress, then forgets the pending load.
                TransactionPresenter response = (TransactionPresenter) owner;
                response.setFlag(TransactionsListEvent.SHOW_PROGRESS, Boolean.FALSE);
                response.pendingLoad = null;
                break;
            }

            case 22: {
                ((GeofenceScreen) owner).close();
                break;
            }

            case 23: {
                // Removes the endpoints that StatePredicate(8) accepts; the isEmpty check skips
                // the call on an empty list.
                ArrayList arrayList = ((Subchannel) owner).pendingEndpoints;
                if (!arrayList.isEmpty()) {
                    arrayList.removeIf(new StatePredicate(8));
                }
                break;
            }

            case 24: {
                ((ButtonState) owner).reset();
                break;
            }

            // Mode 25 does nothing.
            case 25: {
                break;
            }

            // Clears layoutDirection2, then stops loading.
            case 26: {
                ((ProfilePresenter) owner).layoutDirection2 = null;
                ((ProfilePresenter) owner).setLoading(false);
                break;
            }

            case 27: {
                ((ChatPresenter) owner).setFlag(MessagesEvent.SHOW_PROGRESS, Boolean.FALSE);
                break;
            }

            case 28: {
                ((RecipientPresenter) owner).setFlag(SendEvent.SHOW_PROGRESS, Boolean.FALSE);
                break;
            }

            default: {
                ArrowBackController response = (ArrowBackController) owner;
                // Clears the started flag before hiding progress and closing, so the result
                // read on close sees the flow as stopped.
                response.flowStarted = false;
                response.post(CompaniesEvent.HIDE_PROGRESS);
                response.close();
            }
        }
    }
}
