// Stands in for emoji2's span factory (machine name qc.y_2; its type only here: the processor keeps it and
// builds u5.u_2 spans itself).
package qc;

public final class y_2 {
}
