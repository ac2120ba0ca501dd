package app.analytics;

/**
 * Whose phone number a country-code choice is for: the account's own number or its emergency
 * contact (CountryCodePresenter sends it with the chosen code; UserInfoPresenter opens the picker
 * with one of the two). Order assumed.
 */
public enum EventSource {
    USER,
    EMERGENCY
}
