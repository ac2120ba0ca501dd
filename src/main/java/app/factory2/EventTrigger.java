/*
 * Callback keyed by an event name that serves several interfaces: it tracks a parsed name, builds
 * a Record, throws a failure, tests a Campaign's triggers, labels a document wrapper or launches a
 * permission request. Only get() and the one-argument apply() read kind.
 */
package app.factory2;

import androidx.activity.result.contract.ActivityResultContracts;
import app.driver.core.Permissions;
import app.work.Logging;

import java.util.List;

public final class EventTrigger implements functions.ErrorListener, app.callback.Callback, io.reactivex.rxjava3.functions.Predicate<Object>, io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object>, g50.j_2 {
    public final int kind;
    public final String eventName;

    public EventTrigger(String string, int i) {
        this.kind = i;
        this.eventName = string;
    }

    /**
     * Does nothing when z is false or when the parsed token lacks first or second; an exception
     * from parsing or tracking also just ends the call.
     */
    @Override
    public final void accept(boolean z) {
        String value = this.eventName;

        if (!z) {
            return;
        }
        app.parsing.Parsed token;
        try {
            token = new app.parsing.Parsed(value);
            if (!(token.first != null && token.second != null)) {
                return;
            }
            String value2 = token.toString();
            app.tracking.Tracker.track(token.tag, value2);
        } catch (Exception exc) {
            return;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        List params = (List) obj;
        byte[] content = (byte[]) obj2;
        // Empty inputs become null in the Record: params when ListMerger.isNotEmpty rejects them,
        // and content when it has zero length.
        List finalParams = !app.core4.ListMerger.isNotEmpty(params) ? null : params;
        final byte[] finalContent = content.length > 0 ? content : null;
        String name = this.eventName;

        return new model.Record(name, finalParams, finalContent);
    }

    @Override
    public final Object get() {
        // Every kind throws the same FailureException with code 18 and the event name, so get()
        // never returns.
        switch (this.kind) {
            case 5:
                throw new app.failure.FailureException(this.eventName, 18, (char) 0);
            case 6:
                throw new app.failure.FailureException(this.eventName, 18, (char) 0);
            case 7:
                throw new app.failure.FailureException(this.eventName, 18, (char) 0);
            default:
                throw new app.failure.FailureException(this.eventName, 18, (char) 0);
        }
    }

    @Override
    public final boolean test(Object obj) {
        content.Campaign event = (content.Campaign) obj;
        String name = this.eventName;
        boolean z;
        // ON_FOREGROUND matches a campaign reporting isOnForeground. Otherwise the first trigger
        // whose event text or source name equals the name is a match, and a debug line is logged.
        if (name.equals("ON_FOREGROUND") && event.isOnForeground()) {
            return true;
        } else {
            for (triggers.TriggerCondition trigger : event.getTriggers()) {
                if (trigger.getEvent().toString().equals(name)) {
                    z = true;
                } else {
                    z = trigger.getSource().getName().equals(name);
                }

                if (z) {
                    Logging.debug("The event " + name + " is contained in the list of triggers");
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                app.profile.ProfileDocumentWrapper wrapper = (app.profile.ProfileDocumentWrapper) obj;
                // Kind 0, used by DocumentSyncManager.handleMessage, stores the trigger as the
                // label and marks the wrapper ready; getPendingDocuments compares that label with
                // the content.
                wrapper.label = this.eventName;
                wrapper.ready = true;
                wrapper.wrongValue = false;
                return wrapper;
            default:
                // Other kinds register the permission contract, launch it for the event name, and
                // return the assistant's result for that same contract.
                activity.RxResultProcessingActivity assistant = (activity.RxResultProcessingActivity) obj;
                ActivityResultContracts.RequestPermission requestPermission = Permissions.requestPermission;
                assistant.register(requestPermission).launch(this.eventName);
                return assistant.result(requestPermission);
        }
    }
}
