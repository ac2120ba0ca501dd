/*
 * Card list event values: exit, swipe demo shown, add, select, delete.
 */
package app.events;

public enum CardListEvent {
    EXIT,
    CARDS_SWIPE_DEMO_SHOWN,
    ADD_CARD,
    SELECT_CARD,
    DELETE_CARD
}
