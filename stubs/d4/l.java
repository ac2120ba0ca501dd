// Stands in for Compose's LayoutDirection (machine name d4.l; Compose UI is not in the build).
package d4;

public enum l {
    Ltr, Rtl
}
