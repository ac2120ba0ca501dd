/*
 * Builds immutable hash sets from the first n entries of an array. construct drops duplicates
 * using an open-addressing table sized by chooseTableSize, moves the unique elements to the front
 * of the input array, and returns an empty, singleton or table-backed set. The table-backed set
 * receives the element array, the sum of element hashes, the table and its mask. equals and
 * hashCode follow the Set contract: the hash is the sum of element hash codes, and equality means
 * the same size plus containsAll.
 */
package app.obvedex;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import printing.PrintHelper;

public abstract class ImmutableSetBase extends ImmutableCollectionBase implements Set {
	public transient ImmutableList asList;
	
	/**
	 * The first n entries must be non-null, and the array is rewritten in place. Example: n=3 with
	 * {a,b,a} gives a table of 8, two uniques, and the array becomes {a,b,null}.
	 */
	public static ImmutableSetBase construct(int n, Object... array) {
		if (n == 0) return RegularImmutableSet.EMPTY;
		if (n == 1) {
			Object obj = array[0];
			Objects.requireNonNull(obj);
			return new SingletonImmutableSet(obj);
		}
		int tableSize = chooseTableSize(n);
		Object[] objects = new Object[tableSize];
		int tableMask = tableSize - 1;
		int hash = 0;
		int uniques = 0;
		for (int i = 0; i < n; i++) {
			Object obj = array[i];
			if (obj == null) throw new NullPointerException(PrintHelper.concat(i, "at index "));
			int hashCode = obj.hashCode();
			int k = Ops.smear(hashCode);
			// Linear probing moves k to the next slot, and the mask wraps it around the table; an
			// equal element already present ends the search without a copy.
			while (true) {
				int j = k & tableMask;
				Object obj2 = objects[j];
				if (obj2 == null) {
					// This is safe because uniques never exceeds i, so only slots already read are
					// overwritten.
					array[uniques] = obj;
					objects[j] = obj;
					hash += hashCode;
					uniques++;
					break;
				} else if (obj2.equals(obj)) break;
				k++;
			}
		}
		Arrays.fill(array, uniques, n, null);
		if (uniques == 1) {
			Object obj = array[0];
			Objects.requireNonNull(obj);
			return new SingletonImmutableSet(obj);
		}
		// With many duplicates the table is oversized, so the set is rebuilt from the compacted
		// prefix.
		if (chooseTableSize(uniques) < (tableSize/2))
		return construct(uniques, array);
		int j = array.length;
		Object[] objArr;
		// The array is trimmed only when uniques is below three quarters of its length, which is
		// (j>>1)+(j>>2).
		if (uniques < (j >> 1) + (j >> 2)) objArr = Arrays.copyOf(array, uniques);
		else objArr = array;
		return new RegularImmutableSet(objArr, hash, objects, tableMask, uniques);
	}
	
	/**
	 * Returns a power of two whose 0.7 fraction is at least n. Example: n=3 starts at 2, then 4
	 * (2.8<3) becomes 8.
	 */
	public static int chooseTableSize(int n) {
		int i = Math.max(n, 2);
		if (i < 751619276) {
			int j = Integer.highestOneBit(i - 1);
			while ((j*0.7) < i) j += j;
			return j;
		}
		if (i < 1073741824) return 1073741824;
		throw new IllegalArgumentException("collection too large");
	}
	
	@Override
	public final boolean equals(Object o) {
		if (o == this) return true;
		if ((o instanceof ImmutableSetBase) && (this instanceof RegularImmutableSet)) {
			ImmutableSetBase set = (ImmutableSetBase)o;
			// When both sets are regular, differing hashes reject them without an element scan.
			if (set instanceof RegularImmutableSet && hashCode() != o.hashCode()) return false;
		}
		if (o == this) return true;
		if ((o instanceof Set)) {
			Set set = (Set)o;
			try {
				return size() == set.size() && containsAll(set);
			} catch (NullPointerException | ClassCastException unused) {
				return false;
			}
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		Iterator iterator = iterator();
		int hashCode = 0;
		while (iterator.hasNext()) {
			Object obj = iterator.next();
			hashCode += obj != null ? obj.hashCode() : 0;
		}
		return hashCode;
	}
}
