// Stands in for the library class under the machine name yk.b_2, which the project only names as the type of
// app.location.LocationStateHolder.data; no code reads or writes that field or calls any member of the type, so
// the stand-in holds no members (just the called members: none).
package yk;

public class b_2 {
}
