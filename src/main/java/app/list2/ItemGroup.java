package app.list2;

import app.diff.DiffGroup;

// Marker interface extending DiffGroup
public interface ItemGroup extends DiffGroup {

}
