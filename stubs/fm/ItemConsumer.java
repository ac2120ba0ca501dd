// Stands in for RxJava's Consumer under a machine name (fm), a second time beside functions.ResultListener, which it extends (MultiRoleHelper kind 14 is RxJava's "EmptyConsumer"; both supertypes share its one accept).
package fm;

public interface ItemConsumer extends functions.ResultListener {
}
