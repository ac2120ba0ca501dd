// Stands in for Firebase In-App Messaging's MetricsLoggerClient (not served) under the renamer's name
// app.dispatch6.ClickTracker: the client a message's impressions, clicks and dismissals are logged through
// (app.platform.CallbackAdapter kind 15 hands it into MessageBinding). app.imagehelper.DispatchTask kinds 17/18
// (a click's and a dismissal's logging) read installations (the installation id source), executor (where the
// id's listener runs), listeners (the developer click/dismiss listeners) and logEvent(message, name,
// logEngagementPath): the event to the analytics connector under origin "fiam" with the campaign's id, name
// and the time in seconds, and for the engagement path the campaign as the last notification user property
// (the library's parameter and property names). app.factory2.MultiDispatchLambda kinds 6/7 (a render error's
// and a dismissal's engagement record, once the installation id is known) read actionQueue (the engagement
// metrics logger), newMessageBuilder(message, installationId) (the record's common fields: the app's project
// number and Google app id, the campaign, the installation id and the clock's time) and the library's
// errorTransform / dismissTransform maps under the names PERFORMERS / PRODUCT_AREAS.
package app.dispatch6;

import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.protobuf.t_2;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Executor;

import app.interactions.DismissEvent;
import app.interactions.Event;
import app.proto.ProtoEnum;
import app.proto.ProtoHelper;
import app.proto.ProtoValue;
import app.queue.ActionQueue;

import app.installations.Client;
import app.model.Clock;

public final class ClickTracker {
    /** A display error reason to the record's render error reason (the library's errorTransform). */
    public static final Map<Event, ProtoValue> PERFORMERS = new EnumMap<>(Event.class);
    /** A dismiss type to the record's dismiss type (the library's dismissTransform). */
    public static final Map<DismissEvent, ProtoEnum> PRODUCT_AREAS = new EnumMap<>(DismissEvent.class);

    static {
        PERFORMERS.put(Event.UNSPECIFIED_RENDER_ERROR, ProtoValue.UNSPECIFIED_RENDER_ERROR);
        PERFORMERS.put(Event.IMAGE_FETCH_ERROR, ProtoValue.IMAGE_FETCH_ERROR);
        PERFORMERS.put(Event.IMAGE_DISPLAY_ERROR, ProtoValue.IMAGE_DISPLAY_ERROR);
        PERFORMERS.put(Event.IMAGE_UNSUPPORTED_FORMAT, ProtoValue.IMAGE_UNSUPPORTED_FORMAT);
        PRODUCT_AREAS.put(DismissEvent.UNKNOWN_DISMISS_TYPE, ProtoEnum.UNKNOWN_DISMISS_TYPE);
        PRODUCT_AREAS.put(DismissEvent.AUTO, ProtoEnum.AUTO);
        PRODUCT_AREAS.put(DismissEvent.CLICK, ProtoEnum.CLICK);
        PRODUCT_AREAS.put(DismissEvent.SWIPE, ProtoEnum.SWIPE);
    }

    public final Client installations;
    public final Executor executor;
    public final DeveloperListeners listeners;
    public final AnalyticsConnector analyticsConnector;
    public final Clock clock;
    public final FirebaseApp firebaseApp;
    public final ActionQueue actionQueue;

    public ClickTracker(Client installations, Executor executor, DeveloperListeners listeners,
            AnalyticsConnector analyticsConnector, Clock clock, FirebaseApp firebaseApp, ActionQueue actionQueue) {
        this.firebaseApp = firebaseApp;
        this.actionQueue = actionQueue;
        this.installations = installations;
        this.executor = executor;
        this.listeners = listeners;
        this.analyticsConnector = analyticsConnector;
        this.clock = clock;
    }

    public void logEvent(sg.h_2 message, String eventName, boolean logEngagementPath) {
        String campaignId = message.metadata.campaignId;
        String campaignName = message.metadata.campaignName;
        Bundle params = new Bundle();
        params.putString("_nmid", campaignId);
        params.putString("_nmn", campaignName);
        params.putInt("_ndt", (int) (clock.now() / 1000));
        if (analyticsConnector != null) {
            analyticsConnector.logEvent("fiam", eventName, params);
            if (logEngagementPath) {
                analyticsConnector.setUserProperty("fiam", "_ln", "fiam:" + campaignId);
            }
        }
    }

    /** An engagement record's builder with the fields every record carries (createCampaignAnalyticsBuilder). */
    public t_2 newMessageBuilder(sg.h_2 message, String installationId) {
        t_2 builder = new t_2(new ProtoHelper());
        ProtoHelper record = (ProtoHelper) builder.b;
        record.projectNumber = firebaseApp.getOptions().getGcmSenderId();
        record.campaignId = message.metadata.campaignId;
        record.googleAppId = firebaseApp.getOptions().getApplicationId();
        record.firebaseInstanceId = installationId;
        record.clientTimestampMillis = clock.now();
        return builder;
    }

    /** The library's DeveloperListenerManager: the registered click and dismiss listeners by key. */
    public static final class DeveloperListeners {
        public final Map<Object, Object> clickListeners;
        public final Map<Object, Object> dismissListeners;

        public DeveloperListeners(Map<Object, Object> clickListeners, Map<Object, Object> dismissListeners) {
            this.clickListeners = clickListeners;
            this.dismissListeners = dismissListeners;
        }
    }
}
