/*
 * Serves two array structures from one set of fields. As a hash set, table has a power-of-two
 * length, mask is length − 1 and threshold is 75% of the length. addElement and addEntry place
 * items by Fibonacci hashing with linear probing and skip duplicates, and removeAt closes the gap
 * a removal leaves so that later probes still reach their items. As a queue, addLast reuses the
 * same fields as a circular buffer: size is the tail index, mask the head index and threshold the
 * wrap mask. Only removeAt reads kind.
 */
package app.collect;

import io.reactivex.rxjava3.disposables.Disposable;
import app.entry.HashEntry;
import app.queue.QueueItem;

import kotlin.collections.w_2;

public final class ObjectHashTable {
    public final int kind;
    public int mask;
    public int size;
    public Object[] table;
    public int threshold;

    /**
     * Sets only kind; table stays null and mask, size and threshold start at zero.
     */
    public ObjectHashTable(int i) {
        this.kind = i;
    }

    public ObjectHashTable(int i, int i2) {
        this.kind = 2;
        // Rounds the requested capacity up to a power of two so that index & mask works as a
        // modulo: 10 gives 16 slots, mask 15 and threshold 12.
        i = 1 << (32 - Integer.numberOfLeadingZeros(i - 1));
        this.mask = i - 1;
        this.threshold = (int) (0.75f * ((float) i));
        this.table = new Object[i];
    }

    // Backward-shift deletion for the linear-probing table.
    public void removeAt(Object[] objArr, int i, int i2) {
        switch (this.kind) {
            case 1:
                // objArr is the table, i the slot being emptied and i2 the mask. The loop scans
                // forward from the gap; each item whose home slot lies outside the cyclic range
                // (gap, current] moves back into the gap, and the gap moves to where that item
                // was, until an empty slot ends the run. With mask 7 and a gap at 2, an item in
                // slot 3 whose home is 2 moves to 2; one whose home is 3 stays.
                this.size--;
                while (true) {
                    int i4 = i + 1;
                    while (true) {
                        i4 &= i2;
                        Object obj = objArr[i4];
                        if (obj == null) {
                            objArr[i] = null;
                            return;
                        }
                        // Recomputes the item's home slot with the same hash the add methods use.
                        int i3 = obj.hashCode() * -1640531527;
                        i3 = (i3 ^ (i3 >>> 16)) & i2;
                        // The first test covers a run that has not wrapped past the end of the
                        // array, the second one that has.
                        if (i <= i4 ? i >= i3 || i3 > i4 : i >= i3 && i3 > i4) {
                            objArr[i] = obj;
                            i = i4;
                            break;
                        }
                        i4++;
                    }
                }
            default:
                // Same backward shift as case 1, with the gap kept in i6 instead of i.
                this.size--;
                while (true) {
                    int i6 = i;
                    i = i6 + 1;
                    while (true) {
                        i &= i2;
                        Object obj2 = objArr[i];
                        if (obj2 == null) {
                            objArr[i6] = null;
                            return;
                        }
                        int i3 = obj2.hashCode() * -1640531527;
                        i3 = (i3 ^ (i3 >>> 16)) & i2;
                        if (i6 <= i ? i6 >= i3 || i3 > i : i6 >= i3 && i3 > i) {
                            objArr[i6] = obj2;
                            break;
                        }
                        i++;
                    }
                }
        }
    }

    // Fibonacci hashing with linear probing; doubles the table when the threshold is reached.
    public void addElement(Disposable element) {
        Object obj;
        Object[] objArr = this.table;
        int i = this.mask;
        // The Fibonacci multiplier, followed by folding the high half into the low bits, spreads
        // nearby hash codes before masking.
        int hashCode = element.hashCode() * -1640531527;
        int i2 = (hashCode ^ (hashCode >>> 16)) & i;
        while (true) {
            obj = objArr[i2];
            if (obj == null) {
                objArr[i2] = element;
                i2 = this.size + 1;
                this.size = i2;
                // Growing when size reaches 75% keeps free slots so probing stops: 16 slots grow
                // to 32 on the 12th item, giving mask 31 and threshold 24.
                if (i2 >= this.threshold) {
                    Object[] objArr3 = this.table;
                    int length = objArr3.length;
                    int newLength = length << 1;
                    int i3 = newLength - 1;
                    Object[] objArr2 = new Object[newLength];
                    // Copies exactly size items, walking the old array downward and skipping empty
                    // slots, so size must equal the number of occupied slots.
                    while (true) {
                        i = i2 - 1;
                        if (i2 == 0) {
                            break;
                        }
                        do {
                            length--;
                            obj = objArr3[length];
                        } while (obj == null);
                        int hashCode2 = obj.hashCode() * -1640531527;
                        hashCode2 = (hashCode2 ^ (hashCode2 >>> 16)) & i3;
                        while (objArr2[hashCode2] != null) {
                            hashCode2 = (hashCode2 + 1) & i3;
                        }
                        objArr2[hashCode2] = objArr3[length];
                        i2 = i;
                    }
                    this.mask = i3;
                    this.threshold = (int) (((float) newLength) * 0.75f);
                    this.table = objArr2;
                }
                return;
            } else if (obj.equals(element)) {
                return;
            } else {
                i2 = (i2 + 1) & i;
            }
        }
    }

    /**
     * Same probing insert, duplicate check and growth as addElement, for HashEntry items.
     */
    public void addEntry(HashEntry entry) {
        Object obj;
        Object[] objArr = this.table;
        int i = this.mask;
        int hashCode = entry.hashCode() * -1640531527;
        int i2 = (hashCode ^ (hashCode >>> 16)) & i;
        while (true) {
            obj = objArr[i2];
            if (obj == null) {
                objArr[i2] = entry;
                i2 = this.size + 1;
                this.size = i2;
                if (i2 >= this.threshold) {
                    Object[] objArr3 = this.table;
                    int length = objArr3.length;
                    int newLength = length << 1;
                    int i4 = newLength - 1;
                    Object[] objArr2 = new Object[newLength];
                    while (true) {
                        i = i2 - 1;
                        if (i2 == 0) {
                            break;
                        }
                        do {
                            length--;
                            obj = objArr3[length];
                        } while (obj == null);
                        int hashCode2 = obj.hashCode() * -1640531527;
                        hashCode2 = (hashCode2 ^ (hashCode2 >>> 16)) & i4;
                        while (objArr2[hashCode2] != null) {
                            hashCode2 = (hashCode2 + 1) & i4;
                        }
                        objArr2[hashCode2] = objArr3[length];
                        i2 = i;
                    }
                    this.mask = i4;
                    this.threshold = (int) (((float) newLength) * 0.75f);
                    this.table = objArr2;
                }
                return;
            } else if (obj.equals(entry)) {
                return;
            } else {
                i2 = (i2 + 1) & i;
            }
        }
    }

    // Circular buffer: doubles its capacity when the tail catches up with the head.
    public void addLast(QueueItem item) {
        Object[] objArr = this.table;
        objArr[this.size] = item;
        // threshold is capacity − 1, so the & wraps the tail: with 8 slots, tail 7 advances to 0.
        // The capacity must therefore stay a power of two.
        int i = (this.size + 1) & this.threshold;
        this.size = i;
        // The tail meeting the head means every slot is full. The array doubles, the head resets
        // to 0, the tail to the old capacity and threshold to the new capacity − 1; a full 8-slot
        // buffer becomes 16 slots with head 0 and tail 8.
        if (i == this.mask) {
            i = objArr.length;
            int i2 = i - this.mask;
            int i3 = i << 1;
            // Doubling a length of 2^30 overflows to a negative int, which is reported as
            // exceeding the maximum capacity.
            if (i3 >= 0) {
                Object[] objArr2 = new Object[i3];
                int i4 = i3;
                w_2.g(objArr, 0, objArr2, this.mask, i);
                w_2.g(this.table, i2, objArr2, 0, this.mask);
                this.table = objArr2;
                this.mask = 0;
                this.size = i;
                this.threshold = i4 - 1;
                return;
            }
            throw new RuntimeException("Max array capacity exceeded");
        }
    }
}
