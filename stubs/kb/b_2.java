// Stands in for Play services' ModuleInstallRequest (the module-install API of play-services-base
// 18.2+, not served here: only up to 18.1.0 resolves). A type only: its callers pass it on
// (TypeSwitchAdapter kind 18 keeps nothing of it).
package kb;

public final class b_2 {
}
