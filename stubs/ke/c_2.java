// Stands in for Play services' internal Provider interface (machine name ke.c_2): zza() = the provided value.
package ke;

public interface c_2 {
    Object zza();
}
