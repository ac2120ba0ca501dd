/*
 * Calls the wrapped supplier once, on the first get, and returns that stored result on every later
 * call.
 */
package app.core4;

import java.util.function.Supplier;

/**
 * Not thread safe.
 */
public final class MemoizedSupplier implements Supplier {
	public final Supplier supplier;
	public boolean computed;
	public Object value = null;

	public MemoizedSupplier (Supplier supplier) {
		this.supplier = supplier;
	}

	@Override
	public final Object get () {
		// Completion is tracked by the flag rather than by value, so a null result is cached too.
		if (!computed) {
			value = supplier.get();
			computed = true;
		}
		return value;
	}
}
