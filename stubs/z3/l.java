// Stands in for a library class under a machine name (z3.l) that EmailRequest kind 23 creates and keeps; it
// reads none of its members: a type only.
package z3;

public final class l {
}
