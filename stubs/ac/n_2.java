// Stands in for Play services' internal parcel helper (zzc, shrunk): a = the class loader that
// parcelables are read with; the proxies touch it before writing a call.
package ac;

public final class n_2 {
    public static final ClassLoader a = n_2.class.getClassLoader();

    private n_2() {
    }
}
