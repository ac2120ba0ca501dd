// Stands in for a Play services internal type under a machine name (je.h_2): the first value EmailRequest's
// zza provider hands to je.e_2. A type only.
package je;

public interface h_2 {
}
