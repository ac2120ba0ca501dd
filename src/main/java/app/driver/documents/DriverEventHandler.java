/*
 * Handles values from DriverHomeController's subscriptions, chosen by id. Id 0 turns the profile
 * extra into the geocoding locale held in the processor's auth state. Id 1 resets the demo step on
 * every emission. Id 2 completes the demo step on every emission. Any other id finishes the home
 * controller when a settings fragment reports result code 2.
 */
package app.driver.documents;

import app.AuthState;

import app.api.DriverProfileExtra;

import dranonor.CoreLocale;

import app.core4.ListMerger;

import app.ride.processor.RideProcessor;

import rx.Preloader;

import controller.BaseController;

import app.driver.ui.BaseSettingsFragment;

import functions.ResultListener;

import java.util.Objects;

public final class DriverEventHandler implements ResultListener {
    public final DriverHomeController controller;
    public final int id;

    public DriverEventHandler(DriverHomeController driverHomeController, int id) {
        this.id = id;
        this.controller = driverHomeController;
    }

    @Override
    public final void accept(Object obj) {
        int id = this.id;
        DriverHomeController driverHomeController = this.controller;
        switch (id) {
            case 0:
                DriverProfileExtra profileExtra = (DriverProfileExtra) obj;
                RideProcessor rideProcessor = driverHomeController.processor;
                String language = profileExtra.geocodeLanguage;
                String region = profileExtra.geocodeRegion;
                CoreLocale create;
                // Locale rule: a language without text gives a null locale, and a language that
                // normalizes to null falls back to ENGLISH. Otherwise the normalized language and
                // region build the locale, so a language with text and an empty region still
                // yields a CoreLocale.
                if (ListMerger.hasText(language)) {
                    CoreLocale defaultLocale = CoreLocale.ENGLISH;
                    String normalizedLanguage = ListMerger.normalize(language);
                    if (normalizedLanguage == null) {
                        create = CoreLocale.ENGLISH;
                    } else {
                        String normalizedRegion = ListMerger.normalize(region);
                        create = new CoreLocale(normalizedLanguage, normalizedRegion);
                    }
                } else {
                    create = null;
                }
                AuthState authState = rideProcessor.authState;
                // The locale is written only when it differs. Objects.equals also treats null and
                // null as equal, so a repeated null does not rewrite it.
                if (!Objects.equals(authState.locale, create)) {
                    authState.locale = create;
                }
                return;
            case 1:
                Preloader preloader = (Preloader) obj;
                // The Preloader value is not read; only the arrival of a value matters.
                driverHomeController.demoStep.reset();
                return;
            case 2:
                Boolean bool = (Boolean) obj;
                driverHomeController.demoStep.complete();
                return;
            default:
                BaseController baseController = (BaseController) obj;
                // Other BaseController types, and settings fragments with any other result code,
                // are ignored.
                if ((baseController instanceof BaseSettingsFragment) && baseController.resultCode == 2) {
                    driverHomeController.finish2();
                    return;
                }
                return;
        }
    }
}
