// The 3-D Secure SDK's error reporter as app.shared.AppWrapper's image fetch (kind 19) holds it, under its machine
// name o20.e_2: a type only; AppWrapper reports through it by casting to o20.c_2 (ErrorReporter's reportError), so
// nothing else is read from it (assumed from that use).
package o20;

public interface e_2 {
}
