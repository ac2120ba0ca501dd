package app.ui.screens;

import app.ui.model.NavigationView;

/**
 * View callback that receives a single result value (the screen's ReceiverScreen pushes it through
 * PropertySetter kind 20); T is the result's type as the view declares it.
 */
public interface ResultListener<T> extends NavigationView {
  void onResult(T result);
}
