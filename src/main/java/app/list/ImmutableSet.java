package app.list;

import app.markers.CollectionMarker;

import java.util.Collection;
import java.util.Set;

/**
 * Read-only set type with no extra members.
 */
public interface ImmutableSet extends Set, Collection, CollectionMarker {}
