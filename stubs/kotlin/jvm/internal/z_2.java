// Stands in for kotlin.jvm.internal.PropertyReference0Impl (Kotlin stdlib) under the machine name
// the renamer gave it: a property reference made from its owner class, name, signature and flags.
package kotlin.jvm.internal;

public class z_2 extends PropertyReference0Impl {
    public z_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
