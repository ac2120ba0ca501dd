package app.core2;

import java.util.function.Consumer;

/**
 * Routes log events by classification.
 */
public abstract class LogDispatcher {

  public final d60.h_2 subject = new d60.h_2();

  public abstract boolean isOnline();

  public abstract void uploadAsync(PermissionKind event, Consumer callback);

  public abstract int classify(PermissionKind event);

  // The screens' names for the same three calls (UserInfoPresenter, ProfilePresenter,
  // VehicleRegistrationPresenter, AddCardPresenter): the state of a permission (1 = granted), the
  // system request with its answer, and the request with granted / deferred / denied callbacks.
  public final int getState(PermissionKind event) { return classify(event); }
  public final void request(PermissionKind event, Consumer callback) { uploadAsync(event, callback); }
  public final void request(PermissionKind event, Runnable onEmitted, Runnable onDeferred, Runnable onSkipped) { submit(event, onEmitted, onDeferred, onSkipped); }
  public final void requireThen(PermissionKind event, Runnable onEmitted, Runnable onDeferred, Runnable onSkipped) { submit(event, onEmitted, onDeferred, onSkipped); }

  public final void submit(PermissionKind event, Runnable onEmitted, Runnable onDeferred, Runnable onSkipped) {
    // Type 1 emits directly; types 2 and 3 upload first; type 4 is skipped; any other type does
    // nothing.
    switch (classify(event)) {
      case 1: {
        subject.onNext(event);
        if (onEmitted != null) {
          onEmitted.run();
        }
        break;
      }
      case 3:
      case 2: {
        // Upload outcome decides between the emitted and deferred callbacks.
        uploadAsync(event, new UploadCallback(this, event, onEmitted, onDeferred));
        break;
      }
      case 4:
        if (onSkipped != null) {
          onSkipped.run();
        }
        break;
    }
  }
}
