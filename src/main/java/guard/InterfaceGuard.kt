package guard

/**
 * BaseModalActivity's interface guard, built as InterfaceGuard(14) and kept in its field
 * `interfaceGuard`; no caller reads a member of it, so it holds only its kind.
 */
class InterfaceGuard(@JvmField val kind: Int)
