/*
 * Runnable that clears the validation message of one RegistrationForm field in the presenter's
 * current handler, picked by type: 0 national number, 1 DNI, 2 full name, and any other value the
 * email field.
 */
package app.registration;

public final class ErrorClearer implements Runnable {

   public final int type;

   public final RegistrationPresenter presenter;

   public ErrorClearer(final RegistrationPresenter presenter, final int type) {
      this.type = type;
      this.presenter = presenter;
   }

   @Override
   public void run() {
      // The handler is cast on every run, so this may only run while the presenter's handler is a
      // RegistrationForm.
      switch (type) {
         case 0:
            ((RegistrationForm)presenter.handler).nationalNumberField.setMessage(null);
            return;
         case 1:
            ((RegistrationForm)presenter.handler).dniField.setMessage(null);
            return;
         case 2:
            ((RegistrationForm)presenter.handler).fullNameField.setMessage(null);
            return;
         default:
            ((RegistrationForm)presenter.handler).emailField.setMessage(null);
            return;
      }
   }
}
