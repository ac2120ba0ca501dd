// Stands in for a Compose UI platform interface (machine name j3.y1_2) that TypeSwitchAdapter implements; the
// code calls and overrides none of its members: a type only.
package j3;

public interface y1_2 {
}
