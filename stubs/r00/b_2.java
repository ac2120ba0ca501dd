// Stands in for the Stripe Android SDK's Logger under its machine name (machine name r00.b_2; the Stripe
// Android SDK is not served): where the SDK's analytics executor (z00.j_2) writes what it does; info and error
// (app.dispatch3.DispatchFunction's request kind logs each answer and each failure). api.ApiLogger and
// apilog.ApiLogger are this type under the renamer's names.
package r00;

public interface b_2 {
    void info(String message);

    void error(String message, Throwable t);
}
