package app.core4;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * Small list wrapping a source list to limit
 * the number of elements seen to at most 10.
 */
public final class CappedList extends AbstractList {
	public final ArrayList source;

	public CappedList (ArrayList source) {
		super();
		this.source = source;
	}

	@Override
	public final Object get (int index) {
		// Only size is capped; get still reaches indexes past 10 in the source.
		return source.get(index);
	}

	@Override
	public final int size () {
		// Iteration and size-based operations see at most the first 10 elements.
		return Math.min(source.size(), 10);
	}
}
