package app.list;

import app.markers.CollectionMarker;
import app.vector.ListRegistry;
import app.vector.VectorBuilder;

import java.util.Collection;
import java.util.List;

/**
 * Persistent list. Each modifier returns a new list and leaves this one unchanged.
 */
public interface ImmutableList extends List, Collection, CollectionMarker {
    VectorBuilder builder();

    ImmutableList insert(int i, Object obj);

    ImmutableList plus(Object obj);

    ImmutableList plusAll(Collection collection);

    ImmutableList removeAt(int i);

    ImmutableList replace(int i, Object obj);

    ImmutableList withRegistry(ListRegistry registry);
}
