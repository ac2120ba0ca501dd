// Stands in for firebase-common's platforminfo.GlobalLibraryVersionRegistrar under the renamer's name
// (nh.c_2): b = the one instance (callers create it under the class lock), and each instance hands on
// to the served registrar's singleton.
package nh;

import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

public final class c_2 {
    public static volatile c_2 b;

    public final GlobalLibraryVersionRegistrar registrar;

    public c_2(int kind) {
        this.registrar = GlobalLibraryVersionRegistrar.getInstance();
    }
}
