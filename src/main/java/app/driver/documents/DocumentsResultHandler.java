/*
 * Receives the outcome of the documents step's request flow. Id 0 takes a
 * DriverRegistrationPresenter result and id 1 takes a Throwable. Each sets the home controller's
 * transition direction, then either completes this step or resets the step before it.
 */
package app.driver.documents;

import app.ui.model.TransitionType;

import app.screen.DriverRegistrationPresenter;

import functions.ResultListener;

public final class DocumentsResultHandler implements ResultListener {
    public final DriverStepController step;
    public final int id;

    public DocumentsResultHandler(DriverStepController driverStepController, int id) {
        this.id = id;
        this.step = driverStepController;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                DriverStepController driverStepController = this.step;
                DriverHomeController driverHomeController = driverStepController.host;
                // rightToLeft set means forward: the direction becomes RIGHT_TO_LEFT and this step
                // completes. Otherwise the direction becomes LEFT_TO_RIGHT and previous() is
                // reset.
                if (((DriverRegistrationPresenter) obj).rightToLeft) {
                    driverHomeController.layoutDirection5 = TransitionType.RIGHT_TO_LEFT;
                    driverStepController.complete();
                    return;
                }
                driverHomeController.layoutDirection5 = TransitionType.LEFT_TO_RIGHT;
                driverStepController.previous().reset();
                return;
            default:
                // An error is logged and then handled like the backward branch of case 0.
                Throwable th = (Throwable) obj;
                DriverStepController driverStepController2 = this.step;
                driverStepController2.logger.error("Error on DriverDocumentsController.", th);
                driverStepController2.host.layoutDirection5 = TransitionType.LEFT_TO_RIGHT;
                driverStepController2.previous().reset();
                return;
        }
    }
}
