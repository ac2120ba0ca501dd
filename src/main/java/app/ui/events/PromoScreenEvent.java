/*
 * Enum of two promo screen event types: showing an image and setting up texts.
 */
package app.ui.events;

public enum PromoScreenEvent {
    SHOW_IMAGE,
    SETUP_TEXTS
}
