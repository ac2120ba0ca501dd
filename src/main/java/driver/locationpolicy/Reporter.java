/*
 * Adds no members to ConfigListener and only names it for this package.
 */
package driver.locationpolicy;

import app.connection.ConfigListener;

public interface Reporter extends ConfigListener {
}
