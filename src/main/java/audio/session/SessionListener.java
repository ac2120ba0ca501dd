/*
 * Adds no members to NavigationView and only gives it a session type.
 */
package audio.session;

import app.ui.model.NavigationView;

public interface SessionListener extends NavigationView {
}
