/*
 * Adds no members to DiffListener and serves only as a named type.
 */
package app.driver.topup;

import diff.DiffListener;

public interface TopUpHost extends DiffListener {
}
