// Stands in for kotlin-reflect's internal ClassifierDescriptor (machine name n70.j_2): the classifier of a
// type (EmailRequest kind 13 keeps it with the type's arguments). A type only: nothing reads it.
package n70;

public interface j_2 {
}
