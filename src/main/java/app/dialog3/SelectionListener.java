/*
 * Receives the ButtonSpec of a selected item.
 */
package app.dialog3;

import app.ui.model.ButtonSpec;

public interface SelectionListener {
    void onItemSelected(ButtonSpec buttonSpec);
}
