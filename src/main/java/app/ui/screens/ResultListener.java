package app.ui.screens;

import app.ui.model.NavigationView;

/**
 * View callback that receives a single result value.
 */
public interface ResultListener extends NavigationView {
  void onResult(Object result);
}
