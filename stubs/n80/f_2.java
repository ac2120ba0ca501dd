// Stands in for kotlin-reflect's internal metadata version (machine name n80.f_2, a BinaryVersion of the
// class-file metadata). A type only: its one user here (app.ui.base.IncompatibleVersionErrorData) holds it
// and reads nothing of it.
package n80;

public final class f_2 {
    private f_2() {
    }
}
