/*
 * Handles the outcome of the vehicle info step for a DriverStepController, choosing the screen
 * transition and whether the flow moves forward or back.
 */
package app.driver.documents;

import g50.f_2;

import app.ui.model.TransitionType;

public final class ResultConsumer implements f_2 {
    public final int kind;
    public final DriverStepController owner;

    public ResultConsumer(DriverStepController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 is the success callback; every other kind treats the value as a Throwable.
        switch (this.kind) {
            case 0:
                DriverHomeController controller = owner.controller;
                // When rightToLeft is true the step completes; when it is false the previous step
                // is reset, so the flow goes back with a left-to-right transition.
                if (((app.driver.ui.VehicleRegistrationPresenter) obj).rightToLeft) {
                    controller.layoutDirection5 = TransitionType.RIGHT_TO_LEFT;
                    owner.complete();
                } else {
                    controller.layoutDirection5 = TransitionType.LEFT_TO_RIGHT;
                    owner.previous().reset();
                }
                return;
            default:
                Throwable error = (Throwable) obj;
                DriverStepController owner1 = owner;
                owner1.logger.error("Error on DriverVehicleInfoController.", error);
                owner1.controller.layoutDirection5 = TransitionType.LEFT_TO_RIGHT;
                owner1.previous().reset();
        }
    }
}
