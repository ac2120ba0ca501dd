// Stands in for a shrunk library type under its machine name e0.s_2: the value app.core2.DriverBubble's
// future-callback kind completes its CallbackToFutureAdapter.Completer with (the kind's secondary, handed
// on as it is once the watched future succeeds). No reader calls a member of it, so it declares none
// (assumed).
package e0;

public interface s_2 {
}
