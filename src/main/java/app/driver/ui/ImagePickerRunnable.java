/*
 * Carries the result of an image permission request back to ProfilePresenter as a
 * ProfileEditEvent, along with the ImageSource that was asked for.
 */
package app.driver.ui;

import controller.ImageSource;
import app.ui.events.ProfileEditEvent;

public final class ImagePickerRunnable implements Runnable {
  public final int mode;
  public final ProfilePresenter presenter;
  public final ImageSource source;

  /**
   * ProfilePresenter builds one instance with mode 0 and one with mode 1 for the same source and
   * hands both to a single permission request.
   */
  public ImagePickerRunnable(ProfilePresenter presenter, ImageSource source, int mode) {
    this.mode = mode;
    this.presenter = presenter;
    this.source = source;
  }

  // Mode 0 continues with obtaining the image, any other mode reports the declined permission.
  @Override
  public final void run() {
    switch (this.mode) {
      case 0: {
        ImageSource source = this.source;
        ProfileEditEvent event = ProfileEditEvent.OBTAIN_IMAGE;
        this.presenter.sendEvent(event, source);
        return;
      }
      default: {
        ImageSource source = this.source;
        ProfileEditEvent event = ProfileEditEvent.SHOW_PERMISSION_DECLINED;
        this.presenter.sendEvent(event, source);
        return;
      }
    }
  }
}
