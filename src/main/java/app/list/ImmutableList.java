/*
 * Declares a List type whose changing operations return an ImmutableList rather than void, plus a
 * builder that yields a PersistentList.Builder; KMappedMarker marks it for Kotlin as a read-only
 * mapped collection.
 */
package app.list;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.List;

public interface ImmutableList extends List, Collection, KMappedMarker {
    PersistentList.Builder builder();

    ImmutableList insert(int i, Object obj);

    ImmutableList plus(Object obj);

    ImmutableList plusAll(Collection collection);

    ImmutableList removeAt(int i);

    ImmutableList replace(int i, Object obj);

    ImmutableList withRegistry(Function1 registry);
}
