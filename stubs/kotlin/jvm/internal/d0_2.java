// Stands in for the Kotlin runtime's Ref.BooleanRef under its shrunk name (dispatch.TaggedDelegate's
// annotation visitor sets a = element when the class carries the container meta-annotation). The
// library's class is final, so this is a plain holder of the same shape.
package kotlin.jvm.internal;

public final class d0_2 {
    public boolean a;
}
