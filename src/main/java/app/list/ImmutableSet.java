/*
 * Combines Set with Kotlin's KMappedMarker and declares no members of its own.
 */
package app.list;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Set;

public interface ImmutableSet extends Set, Collection, KMappedMarker {}
