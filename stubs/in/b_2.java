// Stands in for commons-math3's OutOfRangeException under its machine name (bounds as an array).
package in;

import org.apache.commons.math3.exception.OutOfRangeException;
import org.apache.commons.math3.exception.util.Localizable;

public final class b_2 extends OutOfRangeException {
    public b_2(Localizable pattern, Number wrong, Object[] bounds) {
        super(pattern, wrong, (Number) bounds[0], (Number) bounds[1]);
    }
}
