package app.driver.topup;

import app.diff.DiffListener;

/**
 * Marker type for diff listening.
 */
public interface TopUpHost extends DiffListener {
}
