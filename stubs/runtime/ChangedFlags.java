// Stands in for Compose runtime's updateChangedFlags (added in Compose 1.5, under the renamer's name
// runtime.ChangedFlags.update): the served runtime (1.1.1) predates it, and code compiled for that runtime hands a
// restarted composable its changed flags as they are, so update does the same.
package runtime;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return flags;
    }
}
