// Stands in for a Play services value holder under a machine name (yb.t2_2): EmailRequest kind 25's
// container (its id, its value and the list built with it).
package yb;

import java.util.List;

public final class t2_2 {
    public final Integer a;
    public final Object b;
    public final List<Object> c;

    public t2_2(Integer id, Object value, List<Object> list) {
        this.a = id;
        this.b = value;
        this.c = list;
    }
}
