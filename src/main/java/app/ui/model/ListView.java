/*
 * View contract for a list screen: a message, an empty state or items.
 */
package app.ui.model;

import java.util.List;

public interface ListView
{
    void showMessage(String message);

    void showEmpty();

    void showItems(List<?> items);
}
