/*
 * Screen type for the mapping package; it adds nothing to NavigationView.
 */
package app.ui.mapping;

import app.ui.model.NavigationView;

public interface Screen extends NavigationView {
}
