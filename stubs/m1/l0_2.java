// Stands in for a shrunk Compose foundation lazy-layout class under its machine name m1.l0_2 (the code
// shows none of its members). A type only: app.core.DispatchFunction kind 25 takes one and does nothing with it.
package m1;

public class l0_2 {
}
