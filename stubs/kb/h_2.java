// Stands in for Play services' module-install status listener (machine name kb.h_2; play-services-base 18.2+
// is not served): what app.shared.AppWrapper kind 10 hands the install call's callback with. No member is read.
package kb;

public interface h_2 {
}
