// Stands in for firebase-common's platforminfo.LibraryVersion under the renamer's name (nh.a_2).
// The served class is package-private, so this name is only a marker: df.q_2.a hands nh.a_2.class on
// as the served LibraryVersion type.
package nh;

public abstract class a_2 {
    private a_2() {
    }
}
