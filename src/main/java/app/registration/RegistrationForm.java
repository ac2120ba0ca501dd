/*
 * Holds the binders of the personal-details registration screen. The fields start null, and
 * RegistrationPresenter.createHandler assigns all of them right after construction. The presenter
 * then reads them to wire input events and to show values and errors.
 */
package app.registration;

import app.connection.ExtendedSessionHandler;

import app.binding4.ButtonBinder;
import app.binding4.IntegerBinder;
import app.binding4.ListSectionBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;

public final class RegistrationForm extends ExtendedSessionHandler {

   public SimpleBinder headerLabel;

   public ButtonBinder regionSelector;

   public IntegerBinder countryCodeField;

   public IntegerBinder nationalNumberField;

   public ButtonBinder continueButton;

   public SimpleBinder footerLabel;

   public ListSectionBinder documentTypeDropdown;

   public IntegerBinder dniField;

   public IntegerBinder fullNameField;

   public IntegerBinder emailField;

   public RegistrationForm(final Registrar registrar) {
      super(registrar);
   }
}
