/*
 * Plain enum of seven constants, declaring no fields, constructors or methods.
 */
package contact;

public enum OperationsEvent {

    SET_TEXTS,
    SHOW_PROGRESS,
    SHOW_OPERATIONS,
    UPDATE_TIME,
    SHOW_UPDATE_AVAILABLE_SWITCH,
    SHOW_DEMO_IMAGE,
    SHOW_PROD_IMAGE

}
