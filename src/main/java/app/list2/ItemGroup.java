package app.list2;

import diff.DiffListener;

// Marker interface extending DiffListener
public interface ItemGroup extends DiffListener {

}
