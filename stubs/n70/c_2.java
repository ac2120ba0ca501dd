// Stands in for kotlin-reflect's internal CallableMemberDescriptor.Kind (machine name n70.c_2): a member's kind (declaration, override, delegation, synthesized). A type only:
// the one implementer here (app.adapter.TypeSwitchAdapter's no-op copy builder) reads nothing of it.
package n70;

public final class c_2 {
    private c_2() {
    }
}
