/*
 * Action types for cost updates: change, total, receipt and paid state.
 */
package app.ui.events;

public enum CostAction {
    CHANGE_COST,
    SET_TOTAL,
    RECEIPT,
    PAID
}
