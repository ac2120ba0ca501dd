package app.list2;

import lists.DiffItem;

// Abstract DiffItem base class for list items
public abstract class BaseListItem extends DiffItem {

}
