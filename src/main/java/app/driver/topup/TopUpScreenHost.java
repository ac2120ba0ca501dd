/*
 * Adds no members to NavigationView. ViewFieldGetter casts it to concrete top-up screen
 * activities.
 */
package app.driver.topup;

import app.ui.model.NavigationView;

public interface TopUpScreenHost extends NavigationView {
}
