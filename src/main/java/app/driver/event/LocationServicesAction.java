/*
 * Three constants: EXIT, SELECT and PROCESS_LOCATION_SERVICES_RESULT, with ordinals 0 to 2.
 */
package app.driver.event;

public enum LocationServicesAction {
    EXIT,
    SELECT,
    PROCESS_LOCATION_SERVICES_RESULT
}
