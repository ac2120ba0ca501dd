/*
 * One Consumer class serving unrelated callers. The type field picks the branch, and owner and
 * param hold the captured objects. accept casts owner, param and the argument to whatever that
 * branch expects, so a consumer built with the wrong objects fails with ClassCastException only
 * when it is called. Branch 0 gates library state for LibraryThrottler. The others record
 * offer-answer performance traces, parse a count from a log key, fill a log POST request, report
 * dialog button choices, emit location-policy and document events, set an analytics attribute, and
 * store the current offer on a navigation controller.
 */
package library.throttle;

import android.view.View;

import analytics3.AnalyticsAttributesPlugin;

import app.booking3.OfferBooking;

import app.core.NavigationController;

import app.core2.ErrorLogManager;
import app.core2.KeyIndex;
import app.core2.StatusUpdater;

import app.dialog3.BaseDialog;
import app.dialog3.BottomActionDialog;

import app.driver.offer.IncomingOfferFragment;

import app.events.DocumentContentContainer;
import app.events.DocumentEvent;
import app.events.PhoneEvent;

import app.model3.Identifier;

import app.notifications.PushRegistry;
import app.notifications.ThrottledPush;
import app.notifications.TimedForegroundFlag;

import app.screen3.ActionScreen;

import app.logging.LogManagementLog;

import app.ui.items.ItemModel;

import app.ui.model.ButtonSpec;

import tracking.AnalyticsTracker;

import driver.locationpolicy.ItemKey;
import driver.locationpolicy.LocationPolicyPresenter;

import app.network.payload.PayloadType;
import app.network.payload.PayloadBuilder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import app.logging.Logger2;

import app.perf.PerfTrace;

import pairs.PairedList;

import subjects.Dispatcher;

import app.text.MaskFormatter;

/**
 * Consumer whose behaviour is selected by {@code type}.
 */
public final class SwitchConsumer implements Consumer {

    public final int type;

    public final Object owner;

    public final Object param;

    public SwitchConsumer(int type, Object owner, Object param) {
        this.type = type;
        this.owner = owner;
        this.param = param;
    }

    @Override
    public final void accept(Object object) {
        Object paramObj = param;
        Object ownerObj = owner;

        switch (type) {
            // Drops state changes that arrive after detach has cleared active, so a delayed
            // enable cannot touch released library references.
            case 0:
                // Forwards the state only while the throttler is attached.
                if (((LibraryThrottler) ownerObj).active) {
                    ((Consumer) paramObj).accept((Boolean) object);
                }
                break;
            // Tracks one push per client id in the shared static pushStates map. The first
            // sighting of an available booking starts a trace. A later assigned booking whose
            // estimated time is null or still ahead ends that trace and removes the entry.
            case 1:
                PushRegistry registry = (PushRegistry) ownerObj;
                HashSet keys = (HashSet) paramObj;
                OfferBooking booking = (OfferBooking) object;

                TimedForegroundFlag foregroundFlag = registry.foregroundState;
                Identifier clientId = booking.getClientId();
                // The id is added to keys on every call, whichever branch runs below.
                keys.add(clientId);

                HashMap pushStateCache = PushRegistry.pushStates;
                ThrottledPush bookingState = (ThrottledPush) pushStateCache.get(clientId);

                // With no stored state and an unavailable booking, nothing is stored and nothing
                // is traced.
                if (bookingState == null) {
                    if (booking.isAvailable()) {
                        boolean appMinimized = !foregroundFlag.foreground;

                        PerfTrace answerEvent = registry.settings.newTrace("instant_offer_answering");

                        String appForegroundState = appMinimized ? "minimized" : "maximized";
                        answerEvent.putAttribute("app_state_on_proto_received", appForegroundState);

                        // The timestamp is the wall-clock creation time, later subtracted in the
                        // reaction-time metric.
                        bookingState = new ThrottledPush(answerEvent, appMinimized, System.currentTimeMillis());
                        pushStateCache.put(clientId, bookingState);
                    }
                } else {
                    PerfTrace answerEvent = bookingState.throttleKey;
                    // The expiry check uses registry.locationProvider.now(), while the stored
                    // timestamp came from System.currentTimeMillis.
                    long currentTimeMillis = registry.locationProvider.now();
                    Long estimatedTime = booking.getEstimatedTime();

                    if ((estimatedTime == null || estimatedTime > currentTimeMillis) && booking.isAssigned()) {
                        answerEvent.putAttribute("via_bubble", String.valueOf(bookingState.enabled));
                        String answerName;

                        int retryCount = bookingState.retryCount;
                        // retryCount values 1 to 4 map to answer labels. Any other value reaches
                        // throw null, which throws NullPointerException before stop, so the entry
                        // stays in the map.
                        switch (retryCount) {
                            case 1:
                                answerName = "not_specified";
                                break;
                            case 2:
                                answerName = "accept";
                                break;
                            case 3:
                                answerName = "reject";
                                break;
                            case 4:
                                answerName = "bid";
                                break;
                            default:
                                throw null;
                        }

                        answerEvent.putAttribute("answer", answerName);

                        // Reaction time is recorded only when the push was muted, was not via the
                        // bubble, and the app is now in the foreground. Example: changedAt 12000
                        // and timestamp 9500 give a metric of 2500.
                        if (bookingState.muted && !bookingState.enabled && foregroundFlag.foreground) {
                            answerEvent.putMetric("push_reaction_time", foregroundFlag.changedAt - bookingState.timestamp);
                        }

                        // After stop the entry is removed, so a further update for this id starts
                        // fresh or does nothing.
                        answerEvent.stop();
                        pushStateCache.remove(clientId);
                    }
                }
                break;
            // Parses the count after "Q" in the second "_"-separated piece. Example: "a_bQ7"
            // splits into "a" and "bQ7", then "bQ7" splits into "b" and "7", giving 7.
            case 2:
                KeyIndex keyIndex = (KeyIndex) ownerObj;
                String errorDetails = (String) paramObj;
                Integer statusCode = (Integer) object;
                Optional countOptional;

                try {
                    Logger2 logger2 = LogManagementLog.logger;
                    String[] parts = errorDetails.split("_");
                    String quantityPart = parts[1];
                    String[] subparts = quantityPart.split("Q");
                    String count = subparts[1];
                    countOptional = Optional.ofNullable(Integer.valueOf(count));
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                    Logger2 logger2 = LogManagementLog.logger;
                    logger2.warn(e, "LogManagementUtils getCountAsIntOptional({}): {}",
                            errorDetails, e.getClass().getSimpleName());
                    countOptional = Optional.empty();
                }
                countOptional.ifPresent(new StatusUpdater(keyIndex, statusCode, errorDetails, 0));
                break;
            case 3:
                ErrorLogManager manager = (ErrorLogManager) ownerObj;
                String logData = (String) paramObj;
                PayloadBuilder request = (PayloadBuilder) object;
                // Dereferences manager, so a null owner fails here before the request is touched.
                manager.getClass();
                request.type = PayloadType.POST;
                // The log text is encoded with the platform default charset, and the path combines
                // the fixed prefix with the manager's tag.
                request.data = logData.getBytes();
                request.path = MaskFormatter.format("/api/log/", manager.tag);
                break;
            // Cases 4 and 5 do the same for two dialog types: they report the captured button spec
            // to the dialog.
            case 4:
                BottomActionDialog dialog = (BottomActionDialog) ownerObj;
                ButtonSpec buttonSpec = (ButtonSpec) paramObj;
                View host = (View) object;
                dialog.notifyResult(buttonSpec);
                break;
            case 5:
                BaseDialog baseDialog = (BaseDialog) ownerObj;
                ButtonSpec spec = (ButtonSpec) paramObj;
                View view = (View) object;
                baseDialog.notifyResult(spec);
                break;
            case 6:
                LocationPolicyPresenter presenter = (LocationPolicyPresenter) ownerObj;
                ItemKey policyItem = (ItemKey) paramObj;
                Boolean enabled = (Boolean) object;

                Dispatcher dispatcher = presenter.eventSubject;
                Identifier accountId = policyItem.owner;
                // Emits the policy item's owner id paired with the new enabled state to the
                // presenter's subscribers.
                dispatcher.onNext(new PairedList(accountId, enabled));
                break;
            case 7:
                AnalyticsAttributesPlugin plugin = (AnalyticsAttributesPlugin) ownerObj;
                AnalyticsTracker attributes = (AnalyticsTracker) paramObj;
                List list = (List) object;
                plugin.getClass();
                // The operator attribute is set to the value the helper derives from the list,
                // replacing any earlier one.
                attributes.set("operator", com.bumptech.glide.e_2.s(list));
                break;
            case 8:
                NavigationController navController = (NavigationController) ownerObj;
                OfferBooking offerBooking = (OfferBooking) paramObj;
                IncomingOfferFragment fragment = (IncomingOfferFragment) object;
                navController.getClass();

                // Replaces any earlier offer and fragment pair held as currentOffer.
                navController.currentOffer = new PairedList(offerBooking, fragment);
                break;
            // Covers type 9 and any other value. It wraps the item id and text into a
            // SET_DOCUMENT_TEXT event for the screen's helpSource.
            default:
                ActionScreen screen = (ActionScreen) ownerObj;
                ItemModel item = (ItemModel) paramObj;
                String documentContent = (String) object;

                DocumentContentContainer container = new DocumentContentContainer(item.id, documentContent);
                PhoneEvent event = new PhoneEvent(DocumentEvent.SET_DOCUMENT_TEXT, container);
                screen.helpSource.onNext(event);
                break;
        }
    }
}
