// Stands in for a library callback interface under a machine name (oe.j_2) that
// app.inject.MultiCallback implements; no caller uses it under this name and none of the class's
// methods is left for it, so it declares no member (assumed).
package oe;

public interface j_2 {
}
