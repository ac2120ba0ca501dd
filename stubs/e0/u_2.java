// Stands in for the desugared java.lang.Record base (machine name e0.u_2) that record-like value
// classes such as app.link.LinkTarget extend; they define equals, hashCode and toString themselves.
package e0;

public abstract class u_2 {
    protected u_2(int unused) {
    }
}
