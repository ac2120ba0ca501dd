package app.ride.processor;

import java.util.HashMap;

import location.LocationCapture;

/**
 * The processor's own steps of the account logout (RideProcessor.startupOperation and authorize run
 * them beside the sessions' logout), by kind: 0 stops the location capture for every owner that
 * resumed it (a signed-out driver is not tracked; suspendLocationCapture stops it the same way when
 * the last owner leaves), 2 drops the signed-in driver's data that the driver session holds (its
 * profile, driver and current order), so nothing of the old account outlives the logout.
 */
public final class ProcessorAction implements io.reactivex.rxjava3.functions.Action {
    public final RideProcessor processor;
    public final int kind;

    public ProcessorAction(RideProcessor processor, int kind) {
        this.processor = processor;
        this.kind = kind;
    }

    @Override
    public final void run() {
        RideProcessor processor = this.processor;
        switch (kind) {
            case 0: {
                HashMap requests = processor.captureRequests;
                requests.clear();
                LocationCapture capture = processor.locationCapture;
                if (capture != null) {
                    capture.stop();
                }
                return;
            }
            default: {
                processor.logger.info("Processor({}) drops the signed-in driver's data.", processor);
                processor.session.driverProfile = null;
                processor.session.currentDriver = null;
                processor.session.currentOrderId = null;
                return;
            }
        }
    }
}
