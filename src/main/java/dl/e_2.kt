package dl

import app.api.g7_2
import app.api.n7_2
import app.api.o7_2

/**
 * A feature component under a machine name (dl.e_2), as app.ui.base.ThemeColors' dependency accessors read
 * it (the b of a cb.i_2): [a] its parent component, a() / b() / d() the dependencies it provides, c() the
 * value stream it provides (a BehaviorSubject, which ThemeColors' mappedStream filters and maps).
 */
interface e_2 {
    val a: ParentComponent

    fun a(): n7_2

    fun b(): o7_2

    fun c(): d60.b_2<Any?>

    fun d(): g7_2
}

/** A component under a machine name (dl.c_2), as ThemeColors' holderDependency reads it (the b of an a40.h_2): [a] its parent component. */
interface c_2 {
    val a: ParentComponent
}

/** The parent of a dl.e_2 / dl.c_2 (one type for both: assumed): [a] the root component. */
interface ParentComponent {
    val a: RootComponent
}

/** The root component as ThemeColors reads it: [I] the shared z1_2, [N] the d4_2. */
interface RootComponent {
    val I: app.model3.z1_2

    val N: app.api.d4_2
}
