// Stands in for androidx.concurrent.futures' CallbackToFutureAdapter.Resolver under a machine name (g4.j_2):
// n(completer) = attachCompleter, which starts the work and returns a label (app.factory2.ChainedTask kind 8,
// the capture-session open). l7.b0_2.j(resolver) makes its future.
package g4;

public interface j_2 {
    Object n(i_2 completer) throws Exception;
}
