// Stands in for a library's address resolution result under a machine name (fk); gk.ResolvedAddress is the resolved form.
package fk;

public abstract class ResolveResult {
}
