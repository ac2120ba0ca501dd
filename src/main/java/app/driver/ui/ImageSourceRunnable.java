/*
 * Permission callback for VehicleRegistrationPresenter tied to one image source: kind 0 asks the
 * view to obtain an image from that source, and any other kind tells it the permission was
 * declined.
 */
package app.driver.ui;

import app.ui.events.VehicleEditAction;
import controller.ImageSource;

public final class ImageSourceRunnable implements Runnable {
    public final int kind;
    public final VehicleRegistrationPresenter owner;
    public final ImageSource source;

    public ImageSourceRunnable(VehicleRegistrationPresenter VehicleRegistrationPresenter, ImageSource ImageSource, int i) {
        this.kind = i;
        this.owner = VehicleRegistrationPresenter;
        this.source = ImageSource;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.emit(VehicleEditAction.OBTAIN_IMAGE, this.source);
                return;
            default:
                this.owner.emit(VehicleEditAction.SHOW_PERMISSION_DECLINED, this.source);
                return;
        }
    }
}
