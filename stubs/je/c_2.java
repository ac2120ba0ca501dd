// Stands in for a Play services internal type under a machine name (je.c_2): the second provided value
// EmailRequest's zza reads. A type only.
package je;

public interface c_2 {
}
