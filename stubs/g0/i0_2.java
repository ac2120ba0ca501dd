// Stands in for CameraX's Config (machine name g0.i0_2; CameraX is not served here): a read-only set of
// options. e = listOptions, b = retrieveOption (a missing option throws IllegalArgumentException, as
// in CameraX), d = getOptionPriority; OptionPriority is Config.OptionPriority.
package g0;

import java.util.Set;

public interface i0_2 {
    Set<c_2> e();

    Object b(c_2 option);

    OptionPriority d(c_2 option);

    enum OptionPriority {
        ALWAYS_OVERRIDE, HIGH_PRIORITY_REQUIRED, REQUIRED, OPTIONAL
    }
}
