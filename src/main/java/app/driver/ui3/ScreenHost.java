/*
 * Joins DialogNavigator and NavigationView with no members of its own. ViewFieldGetter casts it to
 * AuthActivity.
 */
package app.driver.ui3;

import app.ui.model.DialogNavigator;
import app.ui.model.NavigationView;

public interface ScreenHost extends DialogNavigator, NavigationView {
}
