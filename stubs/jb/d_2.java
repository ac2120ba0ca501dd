// Stands in for Play services' ModuleInstallStatusUpdate (the module-install API of
// play-services-base 18.2+, not served here: only up to 18.1.0 resolves). b = the install state
// (3 cancelled, 4 completed, 5 failed, as TypeSwitchAdapter kind 18 reads it).
package jb;

public final class d_2 {
    public final int b;

    public d_2(int installState) {
        this.b = installState;
    }
}
