// Stands in for kotlin-reflect's internal DeclarationDescriptor (machine name n70.l): a declaration (a copy's owner). A type only:
// the one implementer here (app.adapter.TypeSwitchAdapter's no-op copy builder) reads nothing of it.
package n70;

public interface l {
}
