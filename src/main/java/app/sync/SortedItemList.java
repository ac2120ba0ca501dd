/*
 * Keeps RideInfo entries in an ArrayList ordered by a ByScoreComparator, each wrapped in a
 * SyncedItem whose copied values are what the binary searches compare. add snapshots the item,
 * finds its slot with indexOf and inserts it, then subscribes a RuleApplier bound to this list and
 * the wrapper when the item has a location stream. remove and clear dispose those subscriptions,
 * and get and both remove methods return the original RideInfo, not the wrapper.
 */
package app.sync;

import disposal.Disposables;

import app.fetch.ByScoreComparator;

import messages.RideInfo;

import rx.RuleApplier;

import d50.m_2;

import d60.h_2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;

import l50.i_2;

public final class SortedItemList extends AbstractList {

    public final ByScoreComparator comparator;

    public final h_2 dispatcher = new h_2();
    public final ArrayList items = new ArrayList<>();

    public SortedItemList(ByScoreComparator comparator) {
        this.comparator = comparator;
    }


    @Override
    public final boolean add(Object _item) {
        RideInfo item = (RideInfo) _item;
        SyncedItem obj = new SyncedItem();
        obj.source = item;
        obj.copyFromSource();

        int index = indexOf(obj);

        // a negative search result encodes the insertion point as -(point + 1)
        index = index < 0 ? -index - 1 : index;
        // For a search result of -3 the wrapper goes in at index 2; an equal key found at index 4
        // puts the new one at 4, ahead of the match.
        items.add(index, obj);
        m_2 location = item.getLocation();
        if (location != null) {
            i_2 sub = (new i_2(new RuleApplier(20, this, obj), i50.f_2.f));
            location.d(sub);
            obj.subscription = sub;
        }
        return true;
    }

    @Override
    public final void clear() {
        ArrayList list = items;
        for (Object obj : list) {
            Disposables.dispose(((SyncedItem) obj).subscription);
        }

        list.clear();
    }

    @Override
    public final boolean contains(Object item) {
        return indexOf(item) >= 0;
    }

    @Override
    public final Object get(int index) {
        SyncedItem item = (SyncedItem)items.get(index);
        if (item != null) {
            return item.source;
        }
        return null;
    }

    /**
     * binarySearch gives correct results only while items stays sorted, which add maintains;
     * contains and remove(Object) therefore match by comparator equality, not by identity.
     */
    @Override
    public final int indexOf(Object item) {
        RideInfo i1 = (RideInfo) item;
        ByScoreComparator comparator = this.comparator;
        return Collections.binarySearch(items, i1, comparator);
    }

    @Override
    public final Object remove(int index) {
        SyncedItem obj = (SyncedItem) items.remove(index);
        if (obj != null) {
            Disposables.dispose(obj.subscription);
            return obj.source;
        }

        return null;
    }

    @Override
    public final int size() {
        return items.size();
    }

    /**
     * Returns true only when a match is found and its wrapper holds a non-null source.
     */
    @Override
    public final boolean remove(Object item) {
        int index = indexOf((RideInfo) item);
        Integer index1 = null;
        if (index >= 0) {
            SyncedItem removed = (SyncedItem) items.remove(index);
            RideInfo source = null;
            if (removed != null) {
                Disposables.dispose(removed.subscription);
                source = removed.source;
            }
            if (source != null) {
                index1 = index;
            }
        }
        return index1 != null;
    }
}
