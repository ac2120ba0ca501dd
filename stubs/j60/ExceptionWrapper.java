// Stands in for Kotlin's NoWhenBranchMatchedException under the renamer's name (thrown by an
// exhaustive `when` that met no branch); kind 0 is the only kind the callers build.
package j60;

import kotlin.NoWhenBranchMatchedException;

public class ExceptionWrapper extends NoWhenBranchMatchedException {
    public ExceptionWrapper(int kind) {
        super();
    }
}
