// Stands in for kotlin-reflect's internal error function descriptor (machine name j90.c_2): the
// descriptor that its no-op copy builder (app.adapter.TypeSwitchAdapter) builds. A type only.
package j90;

public interface c_2 extends n70.u_2 {
}
