// Stands in for a library class under the shrunk name t4.b_2 that the app's merged runnable
// app.async.DeferredAction (kind 3) posts a call to: i(value), an int-taking setter run later on the
// main thread (as kinds 1 and 4 post SideSheetBehavior's settle and a font callback's failure). No
// caller builds kind 3 and the library class is not identified, so only the called member is held.
package t4;

public interface b_2 {
    void i(int value);
}
