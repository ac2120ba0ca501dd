// Stands in for RxJava's internal.functions.Functions.EmptyAction (machine name i50.c_2): the
// action that does nothing, held in Functions.EMPTY_ACTION (i50.f_2.c).
package i50;

public final class c_2 implements g50.a_2 {
    @Override
    public void run() {
    }

    @Override
    public String toString() {
        return "EmptyAction";
    }
}
