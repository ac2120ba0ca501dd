/*
 * Caches the wrapped supplier's result behind a soft reference, so the garbage collector may drop
 * it and a later get recomputes it. A first result of null is remembered and returned without
 * calling the supplier again.
 */
package app.core4;

import java.lang.ref.SoftReference;
import java.util.function.Supplier;

/**
 * Not thread safe.
 */
public final class SoftMemoizedSupplier implements Supplier {
	public final Supplier supplier;
	public boolean computed;
	public SoftReference reference;
	public boolean nullValue;

	public SoftMemoizedSupplier (Supplier supplier) {
		this.supplier = supplier;
	}

	@Override
	public final Object get () {
		if (!computed) {
			Object v = supplier.get();
			reference = new SoftReference(v);
			nullValue = (v == null);
			computed = true;
			return v;
		} else if (!nullValue) {
			Object v = reference.get();
			// The collector has cleared the value, so the supplier runs again and the new result
			// is wrapped afresh.
			if (v == null) {
				v = supplier.get();
				reference = new SoftReference(v);
			}
			return v;
		} else {
			return null;
		}
	}
}
