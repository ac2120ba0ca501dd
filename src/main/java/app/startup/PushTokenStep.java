package app.startup;

import app.driver.documents.DriverHomeController;
import app.driver.tasks.DispatchTask;

/**
 * Requests the push token once and forwards it to the server.
 */
public final class PushTokenStep extends FlowStep {
    public boolean tokenRequested;
    public boolean tokenReceived;

    public PushTokenStep(DriverHomeController hostRef) {
        super(hostRef);
    }

    @Override
    public final String describe() {
        return "PushTokenStep";
    }

    @Override
    public final boolean canSkip() {
        // Also skipped when the service actor already holds a token from an earlier run.
        return tokenReceived || host.getServiceActor().pendingText != null;
    }

    @Override
    public final void attempt() {
        // Guards against a second request; the flag is set when the first subscription starts.
        if (!tokenRequested) {
            final d50.u_2 tokenSingle = (d50.u_2) host.processor.pushService.tokenSupplier.get();
            final PushTokenCallback subscribeCallback = new PushTokenCallback(this);
            tokenSingle.getClass();
            final d50.u_2 withSubscribe = e0.d_2.D(new r50.g_2(tokenSingle, subscribeCallback,
                    1));
            final DispatchTask finishTask = new DispatchTask(this, 5);
            withSubscribe.getClass();
            final d50.u_2 withFinally = e0.d_2.D(new r50.f_2(withSubscribe, finishTask,
                    0));
            final PushTokenCallback resultCallback = new PushTokenCallback(this);
            withFinally.getClass();
            final m50.f_2 observer = new m50.f_2(resultCallback, 1);
            // The observer is added to the step disposables so leaving the step cancels the
            // request.
            withFinally.l(observer);
            final e50.c_2[] subscriptions = {observer};
            disposables.addAll(subscriptions);
        }
    }

    /**
     * Asks again once a token request has ended (DispatchTask 5, the request's finally step): the
     * runner checks the step anew, so a received token lets it pass (canSkip) and a failed request
     * is attempted again.
     */
    public final void requestToken() {
        manager.runSteps();
    }
}
