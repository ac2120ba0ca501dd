package app.core4;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * List that either keeps its elements sorted by a comparator, or
 * presents a list followed by an array as one read-only list.
 */
public final class SortedList extends AbstractList {
	/**
	 * In joiner mode "items" is the leading list and "auxiliary" the trailing array; in sorted
	 * mode "auxiliary" holds the comparator.
	 */
	private static final int LIST_JOINER = 0;
	private static final int TREE_SET = 1;
	public final int mode;
	public final List items;
	public final Object auxiliary;

	public SortedList (List l, Object[] b) {
		super();
		mode = LIST_JOINER;
		items = l;
		auxiliary = b;
	}

	public SortedList (Comparator c) {
		super();
		mode = TREE_SET;
		items = new ArrayList();
		auxiliary = c;
	}

	/**
	 * Add the specified element to this list; in sorted mode it is inserted at its sorted position.
	 *
	 * @param that element to be added to this list.
	 * @return {@code true} once the element is added.
	 */
	@Override
	public boolean add (Object that) {
		switch (mode) {
			case LIST_JOINER:
				// AbstractList.add raises UnsupportedOperationException here, so the joined view
				// cannot grow.
				return super.add(that);
			case TREE_SET:
			default:
				// Binary search runs over this list itself, which in sorted mode reads from items.
				int i = Collections.binarySearch(this, that, (Comparator)auxiliary);
				if (i < 0)
					i = -(i + 1);
				items.add(i, that);
				return true;
		}
	}

	/**
	 * Removes all of the elements from this list (optional operation).
	 * The list will be empty after this call returns.
	 */
	@Override
	public void clear () {
		switch (mode) {
			case LIST_JOINER:
				super.clear();
				return;
			case TREE_SET:
			default:
				items.clear();
				return;
		}
	}

	/**
	 * Returns the element at the specified position in this list.
	 *
	 * @param pos index of the element to return.
	 */
	@Override
	public final Object get (int pos) {
		switch (mode) {
			case LIST_JOINER:
				List sorted = items;
				int len = sorted.size();
				// Indexes at or past the list's size read from the array, e.g. a list of 3 and pos
				// 4 gives array[1].
				Object out = (pos < len) ? sorted.get(pos) : ((Object[])auxiliary)[pos - len];
				return out;
			case TREE_SET:
			default:
				return items.get(pos);
		}
	}

	/**
	 * Returns the index of the specified element in this list.
	 * <p>
	 * In sorted mode this is the binary search result, which is negative when the element is absent.
	 * </p>
	 *
	 * @param that the object to search for.
	 * @return the index of that, or a negative value if not found.
	 */
	@Override
	public int indexOf (Object that) {
		switch (mode) {
			case LIST_JOINER:
				return super.indexOf(that);
			case TREE_SET:
			default:
				// Elements the comparator ranks as equal count as the same, so the result may
				// point at any one of them and not the first.
				int i = Collections.binarySearch(this, that, (Comparator)auxiliary);
				return i;
		}
	}

	@Override
	public Object remove (int idx) {
		switch (mode) {
			case LIST_JOINER:
				// AbstractList.remove is unsupported here, so the joined view is read-only.
				return super.remove(idx);
			case TREE_SET:
			default:
				return items.remove(idx);
		}
	}

	/**
	 * Returns the number of elements in this list.
	 *
	 * @return the number of elements in this list.
	 */
	@Override
	public final int size () {
		switch (mode) {
			case LIST_JOINER:
				return items.size() + ((Object[])auxiliary).length;
			case TREE_SET:
			default:
				return items.size();
		}
	}

	/**
	 * Returns {@code true} if this list contains the specified element.
	 * <p>
	 * In sorted mode the comparator decides whether an element matches.
	 * </p>
	 *
	 * @param o element whose presence in this list is to be tested.
	 * @return {@code true} if this list contains the specified element.
	 */
	@Override
	public boolean contains (Object o) {
		switch (mode) {
			case LIST_JOINER:
				return super.contains(o);
			case TREE_SET:
			default:
				return Collections.binarySearch(this, o, (Comparator)auxiliary) >= 0;
		}
	}

	/**
	 * Removes the specified element from this list if it is present (optional operation).
	 *
	 * @param keyObj object to be removed from this list, if present.
	 * @return {@code true} if this list contained the specified element.
	 */
	@Override
	public boolean remove (Object keyObj) {
		switch (mode) {
			case LIST_JOINER:
				return super.remove(keyObj);
			case TREE_SET:
			default:
				int idx = Collections.binarySearch(this, keyObj, (Comparator)auxiliary);
				// Removes one element the comparator ranks as equal, not necessarily the same
				// object.
				return idx >= 0 && items.remove(idx) != null;
		}
	}
}
