/*
 * Receives notices of item inserts, updates and removals, each with a flag and an event.
 */
package app.binding;

public interface ItemChangeListener {
  void onInserted(boolean flag, Object event);

  void onUpdated(boolean flag, Object event);

  void onRemoved(boolean flag, Object event);
}
