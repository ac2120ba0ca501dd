/*
 * Page body event values: exit, load the page body, or cancel 3DS.
 */
package app.events;

public enum PageBodyEvent {
    EXIT,
    LOAD_PAGE_BODY,
    CANCEL_3DS
}
