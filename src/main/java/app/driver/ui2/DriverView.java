/*
 * Marks a driver screen as a config listener without adding any members.
 */
package app.driver.ui2;

import app.connection.ConfigListener;

public interface DriverView extends ConfigListener {

}
