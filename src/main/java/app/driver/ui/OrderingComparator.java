/*
 * Orders values in one of several ways chosen by mode, with source holding what that ordering
 * needs: a presenter with the selected vehicle type, an array of key extractors, a toggle group,
 * an expiring map, a comparison function, or a location graph. Mode 2 does not read source and
 * ranks entries by their container class alone.
 */
package app.driver.ui;

import android.media.MediaCodec;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import app.api.Tariff;
import app.api.VehicleType2;
import kotlin.comparisons.ComparisonsKt;
import expiring.ExpiringMap;
import graph.Vertex;
import graph.VirtualRootVertex;
import graph.LocationGraph;
import app.model.Entry;
import app.sorting.SortFunction;
import app.util.CaptureSurface;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderingComparator implements Comparator {

    public final Object source;
    public final int mode;

    public OrderingComparator(Object obj, int mode) {
        this.mode = mode;
        this.source = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ChannelSelectionPresenter list = (ChannelSelectionPresenter) this.source;
                Tariff tariff = (Tariff) obj;
                Tariff tariff2 = (Tariff) obj2;
                VehicleType2 type = tariff.vehicleType;
                VehicleType2 type2 = tariff2.vehicleType;
                VehicleType2 selected = list.channelsSource;
                // Tariffs of the selected vehicle type come first, other types follow in enum
                // order, and equal types fall back to name order. Example: with B selected, a type
                // A tariff against a type B one fails this test because type2 is selected; the
                // types differ and type is not selected, so 1 puts A after B.
                if (type != selected && type2 != selected && type != type2) {
                    return type.compareTo(type2);
                }
                return type == type2 ? tariff.name.compareTo(tariff2.name) : type == selected ? -1 : 1;
            case 1:
                Function1[] function1Arr = (Function1[]) this.source;
                int compare = 0;
                // Each extractor is tried in order and the first non-zero result decides; Kotlin's
                // compareValues puts null before non-null. An empty array or all-equal keys give
                // 0.
                for (Function1 function1 : function1Arr) {
                    int result = ComparisonsKt.compareValues((Comparable) function1.invoke(obj), (Comparable) function1.invoke(obj2));
                    if (result != 0) {
                        compare = result;
                        break;
                    }
                }
                return compare;
            case 2:
                Entry entry = (Entry) obj;
                Entry entry2 = (Entry) obj2;
                Class<?> entryClass = entry.spec.containerClass;
                // The ranks are CaptureSurface 0, any other class 1 and MediaCodec 2, so surfaces
                // sort first and codecs last, and the difference stays within -2..2. Example:
                // CaptureSurface against MediaCodec gives 0 - 2 = -2.
                return ((entryClass == MediaCodec.class ? 2 : entryClass == CaptureSurface.class ? 0 : 1) - (entry2.spec.containerClass == MediaCodec.class ? 2 : entry2.spec.containerClass == CaptureSurface.class ? 0 : 1));
            case 3:
                ViewGroup group = (MaterialButtonToggleGroup) this.source;
                MaterialButton button = (MaterialButton) obj;
                MaterialButton button2 = (MaterialButton) obj2;
                // Unchecked buttons come before checked ones, since false sorts before true; ties
                // go unpressed before pressed, then by position in the group.
                int compareTo = Boolean.valueOf(button.isChecked()).compareTo(Boolean.valueOf(button2.isChecked()));
                if (compareTo == 0) {
                    compareTo = Boolean.valueOf(button.isPressed()).compareTo(Boolean.valueOf(button2.isPressed()));
                    if (compareTo == 0) {
                        compareTo = Integer.compare(group.indexOfChild(button), group.indexOfChild(button2));
                    }
                }
                return compareTo;
            case 4:
                ExpiringMap expiringMap = (ExpiringMap) this.source;
                HashMap hashMap = expiringMap.expiries;
                // Equal keys return 0 before the lookup, and any other key missing from expiries
                // throws a NullPointerException.
                if (Objects.equals(obj, obj2)) {
                    return 0;
                }
                // Earlier expiry times sort first.
                return Long.compare(((Long) hashMap.get(obj)).longValue(), ((Long) hashMap.get(obj2)).longValue());
            case 5:
                // Modes 5, 6 and the default hand both values to a function and keep only its
                // result's int value through Number.intValue.
                return ((Number) ((Function2) this.source).invoke(obj, obj2)).intValue();
            case 6:
                return ((Number) ((SortFunction) this.source).invoke(obj, obj2)).intValue();
            case 7:
                LocationGraph virtualRootVertexHolder = (LocationGraph) this.source;
                Vertex vertex = (Vertex) obj;
                Vertex vertex2 = (Vertex) obj2;
                // Equal vertices give 0, the graph's root sorts after every other vertex, and the
                // rest sort newest location time first through the negated Long.compare.
                return vertex.equals(vertex2) ? 0 : vertex == ((VirtualRootVertex) virtualRootVertexHolder.root) ? 1 : vertex2 == ((VirtualRootVertex) virtualRootVertexHolder.root) ? -1 : -Long.compare(vertex.location.time.longValue(), vertex2.location.time.longValue());
            default:
                return ((Number) ((SortFunction) this.source).invoke(obj, obj2)).intValue();
        }
    }
}
